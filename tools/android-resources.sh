#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources:  android-resources.sh BASEDIR TARGET CLASSES
#  1. unzip every AAR that maven-dependency-plugin copied to TARGET/aars into TARGET/aar/<g>/<a>/
#  2. extract each AAR's classes.jar (+ libs/*.jar) into CLASSES (target/classes), so the AAR code
#     is on the compile and test classpaths; tools/Jetify.java maps Support Library references to AndroidX
#  3. tools/Aapt1Compat.java: rewrite copies of app + AAR res from aapt2 syntax to aapt1 syntax
#  4. aapt (v1, Debian) compiles app + AAR resources against the API-29 framework-res.apk:
#       TARGET/generated-sources/aapt/**/R.java  (app package; one stub per AAR package, see 5.)
#       TARGET/resources.ap_                     (binary manifest, resources.arsc, res/) for Robolectric
set -euo pipefail
BASEDIR=${1:?basedir}; TARGET=${2:?target dir}; CLASSES=${3:?classes dir}
# the app's R package (aapt --custom-package; the manifest package is the application id) and the
# packages of the project's own library code that read R from their package
APP_R_PKG=com.garvelix.hairstylist
OWN_R_PKGS="com.teltator.jetpackmvvm"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$TARGET/generated-sources/aapt
WORK=$TARGET/aapt1
for t in aapt unzip java; do command -v $t >/dev/null || { echo "missing $t (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }; done
[ -f $FRAMEWORK ] || { echo "missing $FRAMEWORK (apt-get install android-framework-res)" >&2; exit 1; }

# 1 + 2
rm -rf "$TARGET/aar" "$GEN" "$WORK"; mkdir -p "$TARGET/aar" "$GEN" "$WORK" "$CLASSES"
while IFS= read -r aar; do
  rel=${aar#$TARGET/aars/}; d=$TARGET/aar/$(dirname "$(dirname "$rel")")   # drop the version dir
  mkdir -p "$d"
  # exit code 11 = some of the patterns matched nothing (e.g. no libs/ in this AAR)
  unzip -qq -o "$aar" -d "$d" classes.jar 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt 2>/dev/null || [ $? -eq 11 ]
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$CLASSES"
  done
done < <(find "$TARGET/aars" -name '*.aar' | LC_ALL=C sort)
# old AARs compiled against the Support Library (e.g. SmartRefreshLayout 2.1.0 implements
# android.support.v4.view.NestedScrollingParent): rewrite to AndroidX names, as Gradle's Jetifier would
java "$BASEDIR/tools/Jetify.java" "$CLASSES"

# 3
lib_res=(); pkgs=()
while IFS= read -r manifest; do
  d=$(dirname "$manifest")
  [ -d "$d/res" ] && lib_res+=("$d/res")
  # libraries with resources (non-empty R.txt) need an R class of their own package (stub, see 5.)
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)")
done < <(find "$TARGET/aar" -name AndroidManifest.xml | LC_ALL=C sort)
mkdir -p "$WORK/app-res"
[ -d "$BASEDIR/src/main/res" ] && cp -r "$BASEDIR/src/main/res/." "$WORK/app-res/"
aapt dump resources "$FRAMEWORK" 2>/dev/null \
  | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([a-z]*\/[^:]*\):.*/\1/p' | sort -u > "$WORK/framework-symbols.txt"
java "$BASEDIR/tools/Aapt1Compat.java" "$WORK/framework-symbols.txt" "$WORK/compat-res/values/aapt1_compat.xml" \
  "$WORK/app-res" "${lib_res[@]}"

# 4
res_args=(-S "$WORK/app-res" -S "$WORK/compat-res")     # first -S wins: app overrides libraries
for r in "${lib_res[@]}"; do res_args+=(-S "$r"); done
assets=(); [ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors --custom-package "$APP_R_PKG" \
  -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$GEN" -F "$TARGET/resources.ap_"

# 5. R classes. aapt1 merges all resources into one table, so every library R holds the same ids as
#    the app R. Instead of one full copy per library (aapt --extra-packages: ~2.6 MB source each),
#    each library gets a stub whose nested classes extend the app's (the JVM resolves static fields
#    through superclasses, so AAR bytecode reading androidx.core.R$attr.x works).
app_pkg=$APP_R_PKG; pkgs+=($OWN_R_PKGS)
app_r=$GEN/${app_pkg//.//}/R.java
awk '/^ *\/\*\*/{c=1} !c{print} c&&/\*\//{c=0}' "$app_r" > "$app_r.tmp"   # drop javadoc (80% of it)
sed -E -i 's/^( *)public static final class ([A-Za-z0-9_]+) \{/\1public static class \2 {/' "$app_r.tmp"
# styleables that listed a framework attr newer than API 29 (e.g. ColorStateListItem_android_lStar):
# add the field name library code expects, aliasing the aapt1_android_ stand-in's index
sed -E -i 's/^( *public static final int )([A-Za-z0-9_]+)_aapt1_android_([A-Za-z0-9_]+)( = [0-9]+;)$/&\n\1\2_android_\3\4/' "$app_r.tmp"
mv "$app_r.tmp" "$app_r"
types=$(sed -n 's/^ *public static class \([A-Za-z0-9_]*\) {.*/\1/p' "$app_r")
for pkg in $(printf '%s\n' "${pkgs[@]}" | LC_ALL=C sort -u); do
  [ "$pkg" = "$app_pkg" ] && continue
  if [ -f "$BASEDIR/src/main/java/${pkg//.//}/R.java" ]; then echo "android-resources.sh: keeping src/main/java/${pkg//.//}/R.java"; continue; fi
  mkdir -p "$GEN/${pkg//.//}"
  { echo "package $pkg;"
    echo "/** Generated by tools/android-resources.sh: all resources live in $app_pkg.R. */"
    echo "public final class R {"
    echo "  private R() {}"
    for t in $types; do echo "  public static final class $t extends $app_pkg.R.$t {}"; done
    echo "}"; } > "$GEN/${pkg//.//}/R.java"
done
echo "android-resources.sh: R for $app_pkg + ${#pkgs[@]} library packages, $(du -k "$TARGET/resources.ap_" | cut -f1) KB resources.ap_"
