#!/bin/sh
# Lands the staged core (AppDelegate's closure) once tools/db provides what it names; run from the project root.
set -e
S=staging/core
cp -r $S/src/main/java/. src/main/java/
cp -r $S/src/test/java/. src/test/java/
cp -r $S/stubs/. stubs/
cp $S/src/main/res/values/google-services.xml src/main/res/values/
python3 $S/manifest.py src/main/AndroidManifest.xml
grep -q '^application=' src/test/resources/robolectric.properties || echo 'application=com.teldelor.demo.app.TestEPApplication' >> src/test/resources/robolectric.properties
grep -v -F -f $S/unpend.txt pending-sources.txt > pending-sources.tmp && mv pending-sources.tmp pending-sources.txt
python3 - <<'PY'
p='README.md'; s=open(p).read()
row='| `stubs/androidkeystore/AndroidKeyStoreProvider.kt` | the device\'s Android Keystore JCA provider (AES key generation), which the Robolectric host lacks; the tests\' application installs it |\n'
i=s.index('| `stubs/v5/ApiName.kt`'); j=s.index('\n', i)+1
open(p,'w').write(s[:j]+row+s[j:])
PY
rm -rf $S && rmdir staging 2>/dev/null || true
