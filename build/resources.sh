#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that Maven fetched (classes onto the class
# path, res/ into the aapt run), builds the station database asset from its SQL text, and runs
# aapt for R classes and the resource package that Robolectric loads.
set -e
T=target
rm -rf $T/aar $T/assets $T/generated-sources/r
mkdir -p $T/aar $T/assets/fonts $T/classes $T/test-classes $T/generated-sources/r
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
rm -f $T/assets/fonts/Arial.ttf
sqlite3 $T/assets/fonts/Arial.ttf < src/main/sql/hydmetro.sql
unpack() { # $1 aar, $2 classes dir
    d=$T/aar/$(basename "$1" .aar)
    mkdir -p "$d"
    unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
    return 0
}
res="" pkgs=""
for a in $T/aar-main/*.aar; do
    unpack "$a" $T/classes
    d=$T/aar/$(basename "$a" .aar)
    [ -d "$d/res" ] && res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
for a in $T/aar-test/*.aar; do
    [ -f "$T/aar-main/$(basename "$a")" ] || unpack "$a" $T/test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A $T/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "${pkgs#:}" -J $T/generated-sources/r -F $T/resources.ap_
