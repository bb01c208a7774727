#!/usr/bin/env bash
# Build step (run by Maven at generate-sources, after the AARs are copied under target/aars):
# unpacks them and puts their classes on the class path, compiles src/main/res with their res/ folders through
# Debian's aapt into R.java (R2 for com.selvirel.browser) and the resource apk, and tells
# Robolectric where that apk and the manifest are.
set -euo pipefail
cd "$(dirname "$0")"
framework=/usr/share/android-framework-res/framework-res.apk
gen=target/generated-sources/r
mkdir -p target/classes target/test-classes/com/android/tools "$gen"

res=() packages=()
for aar in $(find target/aars -name '*.aar' | sort); do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    case "$dir" in
        target/aars/androidx/test/*) classes=target/test-classes ;;
        *) classes=target/classes ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$framework" -J "$gen" --extra-packages "$extra" -F target/resources.ap_
sed 's/public final class R {/public final class R2 {/' "$gen/com/selvirel/browser/R.java" \
    > "$gen/com/selvirel/browser/R2.java"

cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)
EOF
