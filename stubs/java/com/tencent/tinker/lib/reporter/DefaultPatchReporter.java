// Stand-in for Tencent Tinker (hot patching): a type the served Bugly upgrade SDK names; no patch is ever
// installed here (see entry/ApplicationLike), so it only has to exist.
package com.tencent.tinker.lib.reporter;

public class DefaultPatchReporter implements PatchReporter {
}
