#!/usr/bin/env bash
# Called by maven-antrun-plugin first in generate-sources:  stage-sources.sh BASEDIR STAGED
# Copies src/main/java and stubs/ into STAGED, less the files listed in build-excludes.txt
# (one path a line, relative to the project, then its reason after " # "). Both compilers read STAGED.
set -euo pipefail
BASEDIR=${1:?basedir}; STAGED=${2:?staged dir}
rm -rf "$STAGED"; mkdir -p "$STAGED"
cp -r "$BASEDIR/src/main/java/." "$STAGED/"
[ -d "$BASEDIR/stubs" ] && cp -r "$BASEDIR/stubs/." "$STAGED/"
n=0
while IFS= read -r line; do
  path=${line%%#*}; path=$(sed 's/^[[:space:]]*//;s/[[:space:]]*$//' <<<"$path")
  [ -z "$path" ] && continue
  rel=${path#src/main/java/}; rel=${rel#stubs/}
  [ -e "$STAGED/$rel" ] || { echo "stage-sources.sh: $path listed in build-excludes.txt but missing" >&2; exit 1; }
  rm -f "$STAGED/$rel"; n=$((n+1))
done < "$BASEDIR/build-excludes.txt"
echo "stage-sources.sh: $(find "$STAGED" -name '*.kt' -o -name '*.java' | wc -l) source files staged, $n excluded"
