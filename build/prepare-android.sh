#!/usr/bin/env bash
# Called by Maven at generate-sources. Unpacks the AARs that copy-dependencies left in target/aar
# (their classes into target/classes, test AARs into target/test-classes), runs Debian's aapt over
# the app's and the AARs' resources (R for the app and each AAR package, and target/resources.ap_
# for Robolectric), compiles those R classes into target/classes, and writes target/classpath.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=app/src/main/AndroidManifest.xml
mkdir -p $T/classes $T/test-classes $T/aar-x

unpack() { # aar, classes dir
  local aar=$1 out=$2 name x
  name=$(basename "$aar" .aar); x=$T/aar-x/$name
  [ -f "$x/.done" ] && return 0
  rm -rf "$x"; mkdir -p "$x"
  (cd "$x" && jar xf "$OLDPWD/$aar")
  for j in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$j" ] && (cd "$out" && jar xf "$OLDPWD/$j")
  done
  # keep the Kotlin module files: Kotlin finds a library's top-level functions through them
  find "$out/META-INF" -mindepth 1 ! -name '*.kotlin_module' -delete
  [ -d "$x/res" ] && python3 build/fix_aar_res.py "$x/res" # this aapt is older than the AARs
  touch "$x/.done"
}

for aar in $T/aar/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aar-test/*.aar; do [ -f "$aar" ] && unpack "$aar" $T/test-classes; done

# aapt: once per change of the app's resources, manifest or AAR set
stamp=$( (ls $T/aar; cat $MANIFEST; { find app/src/main/res -type f -exec md5sum {} + 2>/dev/null || true; } | sort) | md5sum | cut -d' ' -f1)
if [ "$(cat $T/r.stamp 2>/dev/null)" != "$stamp" ]; then
  args=() pkgs=()
  [ -d app/src/main/res ] && args+=(-S app/src/main/res)
  for aar in $T/aar/*.aar; do
    x=$T/aar-x/$(basename "$aar" .aar)
    [ -d "$x/res" ] && args+=(-S "$x/res")
    if [ -s "$x/R.txt" ] || [ -d "$x/res" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && pkgs+=("$p")
    fi
  done
  rm -rf $T/r-src $T/r-classes; mkdir -p $T/r-src $T/r-classes
  aapt package -f -m --auto-add-overlay --no-version-vectors -J $T/r-src -M $MANIFEST "${args[@]}" \
    -I $FRAMEWORK -F $T/resources.ap_ \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
  find $T/r-src -name R.java > $T/r-sources.txt
  "${JAVA_HOME:+$JAVA_HOME/bin/}javac" -nowarn -encoding UTF-8 --release 25 -d $T/r-classes @$T/r-sources.txt
  echo "$stamp" > $T/r.stamp
fi
cp -r $T/r-classes/. $T/classes/

# the compile class path, one line, for ../shared/tools/census
echo "$(cat $T/classpath-deps.txt):$PWD/$T/classes" > $T/classpath.txt
