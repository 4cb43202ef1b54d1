#!/usr/bin/env bash
# Compiles every first-commit file (the excluded ones too) with the build's class path, into a
# folder of its own, and prints the errors per file: the count of files with errors, then each
# file with its error count, then the messages. Arguments, if any, are grep patterns (say a
# folder or a class name) that limit the files whose errors are shown.
# Needs one `mvn test-compile` (or `mvn generate-sources`) first, for target/classpath.txt,
# target/lib-classes and the unzipped library resources; it runs aapt itself on src/main/res.
set -uo pipefail
cd "$(dirname "$0")/.."
out=$(mktemp -d)
trap 'rm -rf "$out"' EXIT
R_OUT=$out/r bash build/android.sh >"$out/aapt.log" 2>&1 || { echo "aapt failed:"; cat "$out/aapt.log"; exit 1; }
find src/main/java stubs/src "$out/r" -name '*.java' 2>/dev/null >"$out/files"
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:full -XDshould-stop.ifError=FLOW \
  -cp "target/lib-classes:$(cat target/classpath.txt)" -d "$out/classes" @"$out/files" \
  >"$out/log" 2>&1
grep -E '^(src|stubs)/.*\.java:[0-9]+: error' "$out/log" >"$out/errors"
if [ $# -gt 0 ]; then
  pattern=$(printf '%s\n' "$@" | paste -sd'|')
  grep -E "$pattern" "$out/errors" >"$out/shown" || true
else
  cp "$out/errors" "$out/shown"
fi
echo "files with errors: $(cut -d: -f1 "$out/errors" | sort -u | wc -l) (all), $(cut -d: -f1 "$out/shown" | sort -u | wc -l) (shown)"
cut -d: -f1 "$out/shown" | sort | uniq -c | sort -rn
echo
# the messages with their source line and caret, for the files shown
awk 'NR==FNR {want[$0]; next}
     /^(src|stubs)\/.*\.java:[0-9]+: error/ {split($0, a, ":"); keep = (a[1] in want)}
     /^[0-9]+ errors?$/ {keep = 0}
     keep' <(cut -d: -f1 "$out/shown" | sort -u) "$out/log"
