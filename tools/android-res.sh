#!/usr/bin/env bash
# Unpacks the AARs' classes into target/classes (test-only ones into target/test-classes), compiles
# the app's and the AARs' res with aapt against framework-res.apk into R.java (for the app, each AAR
# package with resources and the packages given as $3) and a resource apk, and writes Robolectric's
# com/android/tools/test_config.properties.
set -euo pipefail
BASEDIR=$(cd "${1:?basedir}" && pwd)
TARGET="${2:-$BASEDIR/target}"
mkdir -p "$TARGET"; TARGET=$(cd "$TARGET" && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

for scope in main test; do
  rm -rf "$TARGET/aars/$scope"; mkdir -p "$TARGET/aars/$scope"
  for f in "$TARGET/aar-files/$scope"/*.aar; do
    [ -f "$f" ] || continue
    n=$(basename "$f" .aar)
    unzip -qo "$f" -d "$TARGET/aars/$scope/$n"
  done
done
# make AGP-written values readable by the old aapt (1, from Debian):
#  <id name="x"/>  -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  <attr format=".." name="android:x"/> -> <attr name="android:x"/>   ("Attribute "android:x" has already been defined")
find "$TARGET/aars" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'

unpack_classes() { # $1 = dir with unpacked AARs, $2 = destination class dir
  mkdir -p "$2"
  for aar in "$1"/*/; do
    [ -d "$aar" ] || continue
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
  done
  return 0
}
unpack_classes "$TARGET/aars/main" "$TARGET/classes"
unpack_classes "$TARGET/aars/test" "$TARGET/test-classes"

RES_ARGS=(-S "$BASEDIR/src/main/res")
PKGS=()
for aar in "$TARGET"/aars/main/*/; do
  [ -d "$aar" ] || continue
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then RES_ARGS+=(-S "${aar%/}/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  # a library needs its own R only if it has resources (R.txt not empty)
  if [ -n "$pkg" ] && [ -s "$aar/R.txt" ]; then PKGS+=("$pkg"); fi
done
IFS=: read -r -a MORE <<< "${3:-}"
PKGS+=("${MORE[@]}")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep . | sort -u | paste -sd: -)

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASEDIR/src/main/AndroidManifest.xml" | head -1)
GEN="$TARGET/generated-sources/aapt"
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$TARGET/app-resources.apk" \
  ${EXTRA:+--extra-packages "$EXTRA"}

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/app-resources.apk
android_custom_package=$APP_PKG
PROPS
echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for: $APP_PKG:$EXTRA"
