#!/bin/sh -e
# Builds the app with aapt and javac, then launches MainActivity under Robolectric in its test.
[ -x /usr/bin/aapt ] && [ -f /usr/share/java/ivy.jar ] || { apt-get update; apt-get install -y aapt ivy; }
npm ci
rm -rf build; mkdir -p build/r build/c/com/android/tools
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -cachepath build/cp
C=node_modules/@capacitor/android/capacitor/src/main; J=$(cat build/cp); S="-S $C/res"; P=com.getcapacitor.android
for a in $(tr : ' ' <build/cp); do case $a in *.aar)
  d=build/$(basename $a); unzip -q $a -d $d; J=$J:$d/classes.jar
  [ -d $d/res ] && { S="$S -S $d/res"; P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml); }
esac; done
find build -name values.xml -exec sed -i 's/<id /<item type="id" /' {} +
aapt package -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
  -I $(tr : '\n' <build/cp | grep jars/android-all) --custom-package com.getcapacitor.android --extra-packages $P -J build/r -F build/res.apk
echo android_resource_apk=build/res.apk >build/c/com/android/tools/test_config.properties
echo sdk=35 >build/c/robolectric.properties
javac -d build/c -cp $J $(find src $C/java build/r -name '*.java')
java -cp build/c:$J org.junit.runner.JUnitCore com.evtato.bhaavajaalam.MainActivityTest
