#!/bin/bash
# usage: gen-r.sh <src/main> <unpacked AARs (android-deps/target/aar)> <R out dir> <resources apk out> [assets dirs]
# Debian's aapt links the app's res with every AAR's res (as overlays) against Debian's framework-res.apk:
# it writes R.java for the app, the SDK and every library package, and the compiled resources for Robolectric,
# with the app's assets and those of the examples in the test tree (the callers of the SDK's asset-reading parts).
set -e
main=$1; aars=$2; gen=$3; apk=$4; A=(); for d in "${@:5}"; do [ -d "$d" ] && A+=(-A "$d"); done
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"
S=(); while read -r d; do S+=(-S "${d%/}/res"); done < "$aars/res-dirs.txt"
pk="com.norbenor.software.sdk:$(paste -sd: "$aars/packages.txt")"
aapt package -f -m --auto-add-overlay -J "$gen" -M "$main/AndroidManifest.xml" -S "$main/res" "${S[@]}" \
  -I "$FW" --extra-packages "$pk" "${A[@]}" -F "$apk"
# This aapt predates the "navigation" resource type: the graphs live in res/xml as *_nav_graph.xml, and
# R.navigation names them with the same ids (NavInflater reads a graph by its id only).
python3 - "$gen/com/norbenor/gastrokasse/R.java" <<'PY'
import re, sys
p = sys.argv[1]; s = open(p).read()
xml = re.search(r'public static final class xml \{(.*?)\n    \}', s, re.S)
graphs = re.findall(r'(public static final int \w+_nav_graph=0x\w+;)', xml.group(1)) if xml else []
if graphs:
    block = '    public static final class navigation {\n' + ''.join('        %s\n' % g for g in graphs) + '    }\n'
    s = s[:s.rindex('}')] + block + '}\n'
    open(p, 'w').write(s)
PY
