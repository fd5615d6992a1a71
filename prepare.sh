# Build step (generate-sources): gathers the sources that are in the build, unpacks the AARs, runs aapt.
# The first-commit files that stay out of the build are the README's list between the "out of the build" marks;
# BUILD_IN="path ..." (paths as listed there) brings some of them in for one build, BUILD_OUT="path ..." leaves more out.
set -e
cd "$(dirname "$0")"
t=${1:-target}
rm -rf $t/src $t/aar $t/aar-res; mkdir -p $t/src $t/aar $t/aar-res $t/generated-sources/r $t/assets $t/classes
cp -r src/main/java/. stubs/. $t/src/
sed -n '/<!-- out of the build -->/,/<!-- end -->/s/^- `\(src\/main\/java\|stubs\)\/\([^`]*\)`.*/\2/p' README.md | while read -r p; do
  case " $BUILD_IN " in *" $p "*) continue;; esac; rm -rf "$t/src/$p"; done
for p in $BUILD_OUT; do rm -rf "$t/src/$p"; done
S=""; P=""
for f in $t/aar-files/*.aar; do n=$(basename $f .aar); d=$t/aar/$n; mkdir -p $d; unzip -qo $f -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/*.MF'
  [ -d $d/res ] || continue
  cp -r $d/res $t/aar-res/$n
  [ -f $t/aar-res/$n/values/values.xml ] && sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' $t/aar-res/$n/values/values.xml
  S="$S -S $t/aar-res/$n"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
java jetify.java $t/classes/com/scwang # the SmartRefreshLayout AAR names the support library
P="$P:com.zaotao.base:com.zaotao.push:com.zhihu.matisse:com.prirevan.lib_widget:com.welvedex.mvvmmodel"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res $S -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages ${P#:}
c=$t/test-classes/com/android/tools; mkdir -p $c
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.rennorex.astrohome\n' \
  "$PWD/src/main/AndroidManifest.xml" "$(readlink -f $t)/resources.ap_" "$(readlink -f $t)/assets" > $c/test_config.properties
