#!/usr/bin/env bash
# Starts the program: the stand-in servers, then the app in Robolectric from the manifest's launcher
# activity; a PNG of each screen it reaches goes to target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -ntp -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
ls target/screens
