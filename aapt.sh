#!/usr/bin/env bash
# Unpacks the AARs Maven resolved, puts their classes on the class path and compiles the app's and
# the AARs' resources with Debian's aapt into R classes and the resource apk Robolectric loads.
# Also writes BuildConfig. Arguments: DEBUG isSHQM.
set -euo pipefail
cd "$(dirname "$0")"
T=target
GEN=$T/generated-sources/aapt
rm -rf $T/aar $T/ids "$GEN"
mkdir -p $T/aar $T/ids/values $T/classes $T/test-classes "$GEN/com/jallevel/lifeandroid"
res=() packages=()
unpack() { # aar list file, class folder
  for aar in $(tr ':' ' ' < "$1"); do
    dir=$T/aar/$(basename "$aar" .aar)
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$2" && jar xf "$OLDPWD/$jar")
    done
    rm -rf "$2/META-INF"
    if [ -d "$dir/res" ]; then
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g;
        s#(<attr name="android:[^"]*") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        "$dir"/res/values*/*.xml 2>/dev/null || true
      res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
}
unpack $T/aars-main.txt $T/classes
unpack $T/aars-test.txt $T/test-classes
{
  echo '<resources>'
  grep -rhoE '@id/\w+' src/main/res $T/aar/*/res 2>/dev/null | sort -u | sed -E 's#@id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'
} > $T/ids/values/ids.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J "$GEN" -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -S src/main/res "${res[@]}" -S $T/ids
cat > "$GEN/com/jallevel/lifeandroid/BuildConfig.java" <<EOF
package com.jallevel.lifeandroid;

public final class BuildConfig {
    public static final boolean DEBUG = $1;
    public static final boolean isSHQM = $2;
}
EOF
