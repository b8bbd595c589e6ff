#!/bin/bash
# Links the res/ folders of the main AAR dependencies into target/resources.ap_, keeping each id of
# R$drawable. Called by the build with the android-all jar as its one argument.
set -euo pipefail
cd target
rm -rf compiled res && mkdir compiled res
sed -n 's/.* int \([a-z0-9_]*\) = \(0x7f07[0-9a-f]*\);/com.flyco.tablayout:drawable\/\1 = \2/p' \
    '../src/main/java/com/flyco/tablayout/R$drawable.java' > stable-ids.txt
libraries=()
for aar in aars/*.aar; do
    name=$(basename "$aar" .aar)
    mkdir "res/$name" && (cd "res/$name" && jar xf "../../$aar" res)
    if [ -d "res/$name/res" ]; then
        aapt2 compile --dir "res/$name/res" -o "compiled/$name.zip"
        libraries+=(-R "compiled/$name.zip")
    fi
done
aapt2 link -o resources.ap_ -I "$1" --manifest ../src/main/AndroidManifest.xml --auto-add-overlay \
    --stable-ids stable-ids.txt "${libraries[@]}"
