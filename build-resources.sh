#!/bin/bash
# Run by Maven at generate-sources: unpacks the AARs in target/aar, puts their classes in
# target/classes, compiles the app's and the libraries' resources with aapt into
# target/resources.ap_ and their R classes into target/r, and points Robolectric at the result.
set -e
cd "$(dirname "$0")"
rm -rf target/aar-unpacked target/r
mkdir -p target/aar-unpacked target/classes target/r target/test-classes/com/android/tools
libraries=()
packages=
for aar in target/aar/*.aar; do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
    if [ -d "$dir/res" ]; then libraries+=(-S "$dir/res"); fi
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages=$packages${packages:+:}$package
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${libraries[@]}" --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk -J target/r --extra-packages "$packages" \
    -F target/resources.ap_
# The source tree holds these two R classes.
rm target/r/com/quadavio/deshinternet/R.java target/r/androidx/recyclerview/R.java
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/target/resources.ap_" com.quadavio.deshinternet \
    > target/test-classes/com/android/tools/test_config.properties
