#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven puts no AAR on a class path and has no Android resource step, so this:
# unpacks the AARs that target/aar and target/aar-test hold (copied there in initialize) and puts their classes on the
# main and test class paths; compiles their resources and src/main/res with Debian's aapt2; links them against the
# framework into target/resources.ap_ with R classes under target/generated-sources/r; and tells Robolectric where the
# manifest and the resource apk lie. androidx.cardview.R is not generated: src/main/java holds it, and
# src/main/res/values/public.xml pins its ids.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar-x" "$T/res" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/res" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
links=()
packages=()
for aar in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    classes=$T/classes
    case "$aar" in "$T"/aar-test/*) classes=$T/test-classes ;; esac
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qo "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF'; fi
    done
    if [ "$classes" = "$T/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$T/res/$name.zip"
        links+=(-R "$T/res/$name.zip")
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then packages+=("$package"); fi
    fi
done
aapt2 compile --dir src/main/res -o "$T/res/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$T/resources.ap_" --manifest src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets --auto-add-overlay \
    "${links[@]}" -R "$T/res/app.zip" --java "$T/generated-sources/r" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.zenlazo.cmove
PROPS
