#!/usr/bin/env bash
# Android steps of the Maven build (called by maven-antrun-plugin in generate-sources):
# unzips the AARs that maven-dependency-plugin copied to target/aars, puts their classes on the
# class path (target/classes), mends their resources for Debian's aapt (v1), runs aapt to make R
# for the app and its libraries plus target/resources.ap_, and writes Robolectric's
# test_config.properties.
# With R_OUT=dir it only runs aapt on the libraries unzipped before, writing R and the resource
# APK into dir (build/compile-all.sh uses that).
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
T=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
r_out=${R_OUT:-$T/generated-sources/r}
apk=$T/resources.ap_
[ -z "${R_OUT:-}" ] || apk=$r_out/resources.ap_

# A library's resources in a form aapt v1 (API 29 framework) accepts.
fix_res() {
  local d=$1
  [ -d "$d/res" ] || return 0
  rm -rf "$d"/res/*-v3[1-6]
  find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
    -e 's#<attr name="android:lStar" */>#<attr name="android_lStar" format="float"/>#g' \
    -e 's# android:lStar="[^"]*"##g'
  find "$d/res" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' \) -print0 | xargs -0 -r sed -i \
    -e 's#"@id/#"@+id/#g'
  find "$d/res" -path '*/color*/*.xml' -print0 | xargs -0 -r sed -i -E -e 's# android:lStar="[^"]*"##g'
}

rm -rf "$r_out"
mkdir -p "$r_out"
if [ -z "${R_OUT:-}" ]; then
  mkdir -p "$T/aar" "$T/lib-classes" "$T/classes" "$T/test-classes/com/android/tools"
  for f in "$T"/aars/*/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    [ -f "$d/.unzipped" ] && [ "$f" -ot "$d/.unzipped" ] && continue
    rm -rf "$d"
    mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/lib-classes"
    done
    fix_res "$d"
    touch "$d/.unzipped"
  done
  rm -rf "$T/lib-classes/META-INF"
  cp -r "$T/lib-classes/." "$T/classes/"
fi

res_args=()
packages=()
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] || continue
  res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -I "$framework" -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$r_out" -F "$apk"
[ -z "${R_OUT:-}" ] || exit 0

cat >"$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.solnolix.app.magic
EOF
