#!/usr/bin/env bash
# Unpacks the AAR libraries that maven-dependency-plugin copied under target/aars, puts their
# classes on the class path (main AARs into target/classes, test-only AARs into target/test-classes)
# and runs Debian's aapt over the app's and the libraries' resources: R.java for user.app.sm.rb and
# every library package, and the resource apk (target/app.ap_) that Robolectric reads.
set -euo pipefail
target=$1
framework=$2
base=$(dirname "$target")
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res_args=(-S "$base/src/main/res")
packages=()
for scope in main test; do
  [ -d "$target/aars/$scope" ] || continue
  classes=$target/classes
  [ "$scope" = test ] && classes=$target/test-classes
  for aar in "$target"/aars/"$scope"/*/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    unzip -q -o "$aar" 'AndroidManifest.xml' 'classes.jar' 'libs/*' 'res/*' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
    done
    if [ "$scope" = main ] && [ -d "$dir/res" ]; then
      # aapt 10 does not know the <id name="x"/> shorthand.
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${res_args[@]}" --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/app.ap_"
