#!/usr/bin/env bash
# Unpacks the aar dependencies into target/classes and packages the resources with Debian's aapt.
set -e
cd target
res=(-S ../src/main/res)
for a in aars/*.aar; do
  d=${a%.aar}
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
  [ ! -d "$d/res" ] || res+=(-S "$d/res")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml "${res[@]}" -A ../src/main/assets \
  -J generated-sources/r --extra-packages androidx.core:androidx.recyclerview -F resources.ap_
