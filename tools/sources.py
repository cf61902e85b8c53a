#!/usr/bin/env python3
"""Links the source files that the build compiles into one folder.

usage: sources.py <repo root> <list of files left out> <out dir>
Every .kt/.java file under src/main/java is linked into <out dir> at the same relative path, except the
files that the list names (paths relative to the repo root; a line ending in / names a whole folder;
# starts a comment). The files themselves stay where they stand.
"""
import os, shutil, sys

root, listing, out = sys.argv[1:4]
left_out = []
for line in open(listing, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        left_out.append(line)
src = os.path.join(root, 'src/main/java')
shutil.rmtree(out, ignore_errors=True)
count = 0
for d, _, files in os.walk(src):
    for f in files:
        path = os.path.relpath(os.path.join(d, f), root)
        if not f.endswith(('.kt', '.java')):
            continue
        if any(path == x or (x.endswith('/') and path.startswith(x)) for x in left_out):
            continue
        target = os.path.join(out, os.path.relpath(path, 'src/main/java'))
        os.makedirs(os.path.dirname(target), exist_ok=True)
        os.symlink(os.path.join(root, path), target)
        count += 1
print(f'sources.py: {count} files in the build, {len(left_out)} list entries left out')
