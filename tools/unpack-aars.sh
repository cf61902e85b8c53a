#!/bin/bash
# usage: unpack-aars.sh <dir with *.aar> <out dir> <classes dir>
# Unpacks each AAR into <out>/<name>/ (classes.jar, libs/, res/, AndroidManifest.xml, R.txt)
# and merges every classes.jar and libs/*.jar into <classes dir>. META-INF/*.kotlin_module must
# be kept: without them kotlinc cannot see top-level functions (inject, viewModel, lifecycleScope, ...).
set -e
src=$1; out=$2; classes=$3
mkdir -p "$out" "$classes"
for f in "$src"/*.aar; do
  n=$(basename "$f" .aar)
  rm -rf "$out/$n"; mkdir -p "$out/$n"
  unzip -q -o "$f" -d "$out/$n" -x 'jni/*' 'assets/*' 'lint.jar' 'proguard.txt' 2>/dev/null || true
  for j in "$out/$n/classes.jar" "$out/$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true
  done
done
# list of AARs with resources, in dependency order as copied (for aapt -S ... --auto-add-overlay)
for d in "$out"/*/; do [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && echo "$d" ; done > "$out/res-dirs.txt"
# packages of those AARs (for aapt --extra-packages)
for d in "$out"/*/; do [ -f "$d/AndroidManifest.xml" ] && [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] && \
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1; done | sort -u > "$out/packages.txt"
echo "unpacked $(ls "$src"/*.aar | wc -l) AARs"
# Debian's aapt (AAPT1) rejects some AAPT2-era resource forms: fix them in the unpacked copies
python3 "$(dirname "$0")/fix-aar-res.py" "$out"
