#!/bin/sh
# Run by the pom: puts the aars' classes on the class paths, links all resources into app.ap_ and R.
set -e
cd target
rm -rf aars flat; mkdir -p aars flat classes test-classes
for a in aar/*.aar; do
  d=aars/$(basename $a .aar); unzip -qo $a -d $d
  case $d in *monitor*|*espresso*) unzip -qo $d/classes.jar -d test-classes; continue;; esac
  unzip -qo $d/classes.jar -d classes
  if [ -d $d/res ]; then aapt2 compile --dir $d/res -o flat/$(basename $d).zip; fi
done
aapt2 compile --dir ../src/main/res -o app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml \
  --auto-add-overlay --java r -o app.ap_ flat/*.zip -R app.zip --extra-packages androidx.appcompat.resources:androidx.appcompat:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate
