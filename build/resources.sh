#!/usr/bin/env bash
# Android half of the Maven build (run by pom.xml in generate-sources):
#  - every AAR on the class path is unpacked: its classes.jar (and libs/*.jar) go into
#    target/classes (test-only AARs into target/test-classes), its res/ goes to aapt;
#  - Debian's aapt makes R (for the app and every AAR package) and the resource package;
#  - Robolectric finds manifest and resources through com/android/tools/test_config.properties;
#  - the stand-in servers (stubs/server) get a hosts file and a self-signed certificate for the
#    host names the code names, so every run reaches them on this machine (see README).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}     # the build directory
NET=${2:-127.0.0}  # the loopback net of the stand-in servers
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

res_args=()
pkgs=()
unpack() { # $1 = aar, $2 = class output dir
  local aar=$1 out=$2 dir
  # named with the group folder too: android.arch.core and android.arch.lifecycle both ship runtime-1.1.1.aar
  dir=$T/aars/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")-$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*'
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*'; done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
}
for a in $(tr ':' '\n' < $T/classpath-compile.txt | grep '\.aar$'); do unpack "$a" $T/classes; done
for a in $(tr ':' '\n' < $T/classpath-test.txt | grep '\.aar$'); do
  grep -q "$a" $T/classpath-compile.txt || unpack "$a" $T/test-classes
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.bradalia.peihuo2$' | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/peihuo2.ap_ --extra-packages "$extra"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/peihuo2.ap_
android_custom_package=com.bradalia.peihuo2
PROPS

# Host names the app talks to -> loopback addresses of the stand-in servers (stubs/server).
mkdir -p $T/stubs
HOSTS="update.example banner-host.example mapi.vendor.example machapi2.vendor.example oss.vendor.example
 peihuo.oss.vendor.example api.example app-api.vendor.example coffeeapi.vendor.example coreapi.vendor.example
 cspay.vendor.example pay.vendor.example machineapi.vendor.example openapi.vendor.example"
{ for h in $HOSTS; do echo "$NET.1 $h"; done; echo "$NET.2 machine-api.example"; } > $T/stubs/hosts
if [ ! -f $T/stubs/server.jks ]; then
  san=$(for h in $HOSTS machine-api.example; do printf 'dns:%s,' "$h"; done)
  keytool -genkeypair -keystore $T/stubs/server.jks -storepass changeit -keypass changeit -alias server \
    -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stand-in servers" -ext "SAN=${san%,}" >/dev/null 2>&1
  keytool -exportcert -keystore $T/stubs/server.jks -storepass changeit -alias server -file $T/stubs/server.crt >/dev/null 2>&1
  keytool -importcert -noprompt -keystore $T/stubs/truststore.jks -storepass changeit -alias server \
    -file $T/stubs/server.crt >/dev/null 2>&1
fi
