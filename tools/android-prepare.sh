#!/usr/bin/env bash
# The Android part of the Maven build; maven-antrun-plugin runs it in generate-sources.
#   1. unpacks every AAR that Maven resolved (the lists come from dependency:build-classpath)
#   2. puts each AAR's classes.jar (and libs/*.jar) into target/classes (main AARs) or
#      target/test-classes (test-only AARs), where kotlinc, javac and surefire all look
#   3. runs Debian's aapt (v1) once over src/main/res plus every AAR's res, giving
#      target/android/resources.ap_ (Robolectric loads it) and target/android/R.txt,
#      and writes into target/generated-sources/r the app's R.java (from aapt) and one
#      R.java per library package (its own symbol names, the app's ids: tools/lib-r.awk).
# Usage: android-prepare.sh <basedir> <build-dir> <framework-res.apk>
# Needs: bash, unzip, sed, awk, find, aapt.
set -euo pipefail
exec 2>&1
base=$1; build=$2; fw=$3
here=$(cd "$(dirname "$0")" && pwd)
aapt=${AAPT:-aapt}
out=$build/android
gen=$build/generated-sources/r
manifest=$base/src/main/AndroidManifest.xml
mkdir -p "$out/aar" "$build/classes" "$build/test-classes" "$gen"

package_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# normalize <aar-dir>: rewrites three aapt2-only spellings in an AAR's res into what
# aapt v1 reads, with the same meaning (nothing else is changed):
#   values:  <id name="x"/>                      -> <item type="id" name="x"/>
#   values:  <attr format="f" name="android:x"/> -> <attr name="android:x"/> (in styleables)
#   others:  ="@id/x"  (a forward reference)     -> ="@+id/x"
normalize() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id([[:space:]]+name="[^"]*")[[:space:]]*/>#<item type="id"\1/>#g' \
    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr[[:space:]]+name="(android:[^"]*)"[[:space:]]+format="[^"]*"#<attr name="\1"#g'
  find "$1/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -E \
    -e 's#="@id/#="@+id/#g'
}

# unpack <list-file>: unpacks each AAR of the list once (target/android/aar/<file name>)
# and prints its directory, in the list's order
unpack() {
  local aar name d
  [ -s "$1" ] || return 0
  tr ':' '\n' < "$1" | while IFS= read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    d=$out/aar/$name
    if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$aar" -d "$d"
      normalize "$d"
      touch "$d/.unpacked"
    fi
    echo "$d"
  done
}

# classes <dirs-file> <classes-dir> <tag>: puts the classes.jar (and libs/*.jar) of every
# unpacked AAR into the classes dir. When the set of AARs changed since the last run, the
# files that run put there are deleted first, so no class of an old version stays.
classes() {
  local dirs=$1 classes=$2 state=$out/classes-$3 d j first
  if [ -f "$state.done" ] && cmp -s "$dirs" "$state.dirs"; then
    first=$(head -1 "$state.files" 2>/dev/null || true)
    if [ -z "$first" ] || [ -f "$classes/$first" ]; then return 0; fi
  fi
  if [ -f "$state.files" ]; then
    (cd "$classes" && tr '\n' '\0' < "$state.files" | xargs -0 -r rm -f)
  fi
  rm -f "$state.done"; : > "$state.files"
  while IFS= read -r d; do
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d "$classes"
      unzip -Z1 "$j" | grep -v -e '/$' -e '^META-INF/MANIFEST.MF$' >> "$state.files" || true
    done
  done < "$dirs"
  rm -f "$classes/META-INF/MANIFEST.MF"
  cp "$dirs" "$state.dirs"; touch "$state.done"
}

unpack "$out/aars-main.txt" > "$out/aar-dirs-main.txt"
unpack "$out/aars-test.txt" > "$out/aar-dirs-test.txt"
classes "$out/aar-dirs-main.txt" "$build/classes" main
classes "$out/aar-dirs-test.txt" "$build/test-classes" test

# aapt inputs: the app's res first (it wins), then every AAR's res in Maven's order.
app_pkg=$(package_of "$manifest")
r_pkg=com.valrevan       # the code's namespace; the manifest's package is the applicationId
args=(-S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
: > "$out/lib-r.txt"      # "package R.txt" for each library that has symbols
while IFS= read -r d; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ] && args+=(-A "$d/assets")
  if [ -s "$d/R.txt" ]; then
    p=$(package_of "$d/AndroidManifest.xml")
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && [ "$p" != "$r_pkg" ] && echo "$p $d/R.txt" >> "$out/lib-r.txt"
  fi
done < "$out/aar-dirs-main.txt"

apk=$out/resources.ap_
inputs=("$base/src/main/res" "$manifest" "$out/aars-main.txt" "$0" "$here/lib-r.awk")
[ -d "$base/src/main/assets" ] && inputs+=("$base/src/main/assets")
if [ -f "$apk" ] && [ -n "$(ls -A "$gen")" ] \
   && [ -z "$(find "${inputs[@]}" -newer "$apk" -print -quit)" ]; then
  echo "[android] resources up to date"
  exit 0
fi

rm -rf "$gen"; mkdir -p "$gen"
# -J: the app's R.java (every resource, constant ids); R.txt: the same symbols as text
"$aapt" package -f -m --auto-add-overlay --no-version-vectors --custom-package "$r_pkg" \
  -M "$manifest" "${args[@]}" -I "$fw" \
  -J "$gen" --output-text-symbols "$out" -F "$apk.tmp"

# one R class per library package: its own symbol names, with the app's ids
for p in $(cut -d' ' -f1 "$out/lib-r.txt" | sort -u); do
  dir=$gen/$(echo "$p" | tr . /); mkdir -p "$dir"
  awk -v pkg="$p" -v out="$dir/R.java" -f "$here/lib-r.awk" "$out/R.txt" \
    $(awk -v p="$p" '$1 == p { print $2 }' "$out/lib-r.txt")
done
mv "$apk.tmp" "$apk"
nres=0; for a in "${args[@]}"; do [ "$a" = -S ] && nres=$((nres + 1)); done
echo "[android] aapt: $nres res dirs;" \
     "R classes: $r_pkg + $(cut -d' ' -f1 "$out/lib-r.txt" | sort -u | wc -l) library packages"
