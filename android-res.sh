#!/bin/sh
# Android resource step for a Maven build without the Android Gradle plugin (run by maven-antrun in generate-sources).
# In:  $TARGET/aar/*.aar, $TARGET/aar/test/*.aar (copied by maven-dependency-plugin), src/main/{AndroidManifest.xml,res,assets}
# Out: $TARGET/aar/NAME/ (unpacked), AAR classes in $TARGET/classes (test AARs in $TARGET/test-classes),
#      $TARGET/generated-sources/r/**/R.java, $TARGET/resources.ap_, $TARGET/test-classes/com/android/tools/test_config.properties
set -eu
cd "$(dirname "$0")"
T=${TARGET:-$PWD/target}; AAPT=${AAPT:-aapt}
FW=${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}
A=$T/aar
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/assets"
for f in "$A"/*.aar "$A"/test/*.aar; do
  [ -f "$f" ] || continue; d=${f%.aar}
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; fi
  case $d in "$A"/test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
done
# Make AAPT2-era AAR resources acceptable to aapt1 + Debian's API-29 framework-res (all edits idempotent):
rm -rf "$A"/*/res/*-v3[0-9]                       # API 30+ variants refer to android: resources API 29 lacks
# AAPT2 <macro>: substitute @macro/NAME by its body everywhere in that AAR, then drop the definitions
for v in "$A"/*/res/values/values.xml; do
  grep -q '<macro ' "$v" || continue
  sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([<"]\\)|\2\\1|g#p' "$v" > "${v%/res/values/*}/macros.sed"
  find "${v%/values/*}" -name '*.xml' -exec sed -i -f "${v%/res/values/*}/macros.sed" {} +
  sed -i '/<macro name=/d' "$v"
done
sed -i 's#"@id/#"@+id/#g' "$A"/*/res/layout*/*.xml   # aapt1 has no forward @id references
# fraction-valued <dimen>, AAPT2's <id name=x/>, API-31 android:lStar in androidx.core's styleable,
# format= on the android: attrs that constraintlayout re-declares
sed -i -E 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' "$A"/*/res/values*/*.xml
sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' "$A"/*/res/values/*.xml
sed -i 's#<attr name="android:lStar"/>##g' "$A"/core/res/values/values.xml
sed -i -E 's#<attr format="[a-z|]+" name="android:#<attr name="android:#g' "$A"/constraintlayout/res/values/values.xml
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
# -S for every AAR's res/; an R class for the app's extra packages and for each AAR (with an R.txt) by its manifest package
S=""; for r in "$A"/*/res; do S="$S -S $r"; done
P=$EXTRA_R_PACKAGES
for m in "$A"/*/AndroidManifest.xml; do
  [ -s "${m%/*}/R.txt" ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -n 1)"
done
rm -rf "$T/generated-sources/r"/*
$AAPT package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res $S -A "$T/assets" -J "$T/generated-sources/r" --extra-packages "$P" -F "$T/resources.ap_"
# androidx.core reads R.styleable.ColorStateListItem_android_lStar: alias it to the lStar attr aapt1 did generate
find "$T/generated-sources/r" -name R.java -exec sed -i -E \
  's#(int ColorStateListItem_lStar = ([0-9]+);)#\1 public static final int ColorStateListItem_android_lStar=\2;#' {} +
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=$APP_PACKAGE
EOP
