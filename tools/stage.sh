#!/usr/bin/env bash
# Staging step of the build: copies src/main/java to <dest>, less the first-commit files that do
# not compile yet, as listed in staging.txt (paths or shell globs under src/main/java; # comments).
# kotlinc has no excludes, so both compilers read the copy.
# usage: stage.sh <project dir> <dest>
set -euo pipefail
base=$1 dest=$2
rm -rf "$dest" && mkdir -p "$dest"
cp -a "$base/src/main/java/." "$dest/"
cd "$dest"
shopt -s globstar nullglob
n=0
while read -r pattern; do
  pattern=${pattern%%#*}; pattern=${pattern%"${pattern##*[![:space:]]}"}
  [ -n "$pattern" ] || continue
  for f in $pattern; do rm -rf -- "$f"; n=$((n + 1)); done
done < "$base/staging.txt"
echo "stage: $n paths left out (staging.txt)"
