#!/usr/bin/env bash
# Called by Maven in generate-sources, after maven-dependency-plugin copied every AAR dependency to target/aars/.
# 1. unpacks each AAR, puts each AAR's classes.jar (and libs/*.jar) into target/classes (Maven leaves AARs off every class path);
# 2. runs Debian's aapt over the app's res/assets plus every AAR's res: R.java for the app and for each AAR package,
#    and target/resources.ap_ (compiled manifest + resources.arsc + res + assets) for Robolectric;
# 3. writes com/android/tools/test_config.properties, which Robolectric reads to find the manifest and that APK.
# Needs: apt packages aapt, android-framework-res, unzip.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
res=(-S src/main/res) pkgs=()
for a in "$T"/aars/*.aar; do
  d=${a%.aar}/
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -n "$(ls -A "${d}res" 2>/dev/null)" ]; then
    res+=(-S "${d}res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package zallanor.connect.dots --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=zallanor.connect.dots
EOP
