#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the classpath and links every res/
# (the AARs' and src/main/res) with Debian's aapt2 into R.java and the resources apk Robolectric loads.
# Usage: aapt.sh <build directory>
set -euo pipefail
OUT=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES=com.zaltevio.commom:com.solnero.commom:com.solnero.user:com.zaltevio.permission:com.fenvalix.adapter
mkdir -p "$OUT/aar/x" "$OUT/aapt" "$OUT/classes" "$OUT/test-classes/com/android/tools" "$OUT/generated-sources/r"

unpack() { # aar, classes dir
  local name dir
  name=$(basename "$1" .aar); dir="$OUT/aar/x/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$1")
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$2" && jar xf "$jar")
    done
    rm -rf "$2/META-INF/versions"
  fi
  echo "$dir"
}

# Classes of an earlier build of this project would stop Dagger writing them again.
rm -rf "$OUT"/classes/{com/zaltevio,com/solnero,com/fenvalix,com/bravotra,com/ve,stubs,androidx/hilt/lifecycle} \
  "$OUT"/classes/hilt_aggregated_deps/_com_* "$OUT"/classes/hilt_aggregated_deps/_androidx_hilt*

packages=$APP_PACKAGES
libs=()
for aar in "$OUT"/aar/main/*.aar; do
  dir=$(unpack "$aar" "$OUT/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    zip="$OUT/aapt/$(basename "$dir").zip"
    [ -f "$zip" ] || aapt2 compile --dir "$dir/res" -o "$zip"
    libs+=(-R "$zip")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done
for aar in "$OUT"/aar/all/*.aar; do
  [ -f "$OUT/aar/main/$(basename "$aar")" ] || unpack "$aar" "$OUT/test-classes" >/dev/null
done

rm -f "$OUT/aapt/app.zip"
aapt2 compile --dir "$ROOT/src/main/res" -o "$OUT/aapt/app.zip"
rm -rf "$OUT/generated-sources/r" && mkdir -p "$OUT/generated-sources/r"
assets=()
[ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
aapt2 link -I "$FRAMEWORK" --manifest "$ROOT/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${libs[@]}" -R "$OUT/aapt/app.zip" "${assets[@]}" --java "$OUT/generated-sources/r" \
  --extra-packages "$packages" -o "$OUT/resources.ap_"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.zaltevio.filecompress
PROPS
