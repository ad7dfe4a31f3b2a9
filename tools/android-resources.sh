#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml): puts the classes of every AAR that
# maven-dependency-plugin copied to target/aars on the class path (target/classes), and runs
# Debian's aapt over the app's resources and the AARs' resources, writing the R classes
# (target/generated-sources/r) and the resource apk that Robolectric loads (target/resources.ap_).
set -euo pipefail
framework_res=$1
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$target/classes" \
        2> >(grep -v 'excluded filename not matched' >&2)
    done
    if [ -d "$dir/res" ]; then
      # aapt 10 reads the aapt1 forms only: rewrite the three aapt2 forms that AARs carry.
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"( */)?>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
      find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework_res" \
  "${res_args[@]}" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
