#!/usr/bin/env python3
"""Run by exec-maven-plugin in generate-sources, from the project's base directory.
1. unpacks the AARs copied by maven-dependency-plugin (target/aars, target/aars-test) and
   puts their classes.jar (+ libs/*.jar) into target/classes (target/test-classes for test AARs);
2. patches library resources that Debian's aapt (v1, framework API 29) cannot read, and does the same to a
   copy of the app's res (target/res-app); res/navigation* (unknown to aapt v1) is compiled as res/xml* and
   R.navigation.<name> is added to R.java with the R.xml.<name> id (NavInflater only calls getXml(id));
3. runs aapt (app res first, then every AAR's res as auto-added overlay) -> the app's R.java in
   target/generated-sources/r and the resource table target/test-classes/resources.ap_; then writes a
   small R.java for every library package whose R.<type> classes extend the app's;
4. merges the libraries' <uses-permission>s and <service>/<receiver>/<activity>/<provider>/<meta-data> into the app's manifest
   (an app entry marked tools:node="remove" drops the libraries' one) -> target/AndroidManifest.xml (Firebase finds its
   components, Play services its version meta-data, androidx.startup its initializers, ...);
5. writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
Before all that it copies the sources that join the build (all but pending-sources.txt) to target/src-active."""
import glob, os, re, shutil, subprocess, zipfile
import xml.etree.ElementTree as ET

T = "target"
FW = "/usr/share/android-framework-res/framework-res.apk"

# --- 0. the sources that join the build: src/main/java less the files listed in pending-sources.txt ---
pending = {l.strip() for l in open("pending-sources.txt") if l.strip() and not l.startswith("#")}
shutil.rmtree(f"{T}/src-active", ignore_errors=True)
for root, _, names in os.walk("src/main/java"):
    for n in names:
        f = os.path.join(root, n)
        if f not in pending:
            os.makedirs(f"{T}/src-active/" + os.path.relpath(root, "src/main/java"), exist_ok=True)
            shutil.copy2(f, f"{T}/src-active/" + os.path.relpath(f, "src/main/java"))
for d in (f"{T}/aar", f"{T}/generated-sources/r", f"{T}/res-app"):
    shutil.rmtree(d, ignore_errors=True)
os.makedirs(f"{T}/generated-sources/r")
os.makedirs(f"{T}/test-classes/com/android/tools", exist_ok=True)

res_dirs, pkgs, manifests = [], [], []
for aar in sorted(glob.glob(f"{T}/aars/*.aar")) + sorted(glob.glob(f"{T}/aars-test/*.aar")):
    d = f"{T}/aar/" + os.path.basename(aar)[:-4]
    zipfile.ZipFile(aar).extractall(d)
    out = f"{T}/test-classes" if "/aars-test/" in aar else f"{T}/classes"
    for jar in [f"{d}/classes.jar"] + glob.glob(f"{d}/libs/*.jar"):
        if os.path.exists(jar):
            zipfile.ZipFile(jar).extractall(out)
    if "/aars-test/" not in aar and os.path.exists(f"{d}/AndroidManifest.xml"):
        manifests.append(f"{d}/AndroidManifest.xml")
    if glob.glob(f"{d}/res/*"):
        res_dirs.append(f"{d}/res")
        pkgs.append(re.search(r'package="([^"]+)"', open(f"{d}/AndroidManifest.xml").read()).group(1))

# --- the app's res: a copy, with res/navigation* moved to res/xml* ---
nav = []
if os.path.isdir("src/main/res"):
    shutil.copytree("src/main/res", f"{T}/res-app")
    for d in sorted(glob.glob(f"{T}/res-app/navigation*")):
        x = d.replace("/navigation", "/xml", 1)
        os.makedirs(x, exist_ok=True)
        for f in glob.glob(f"{d}/*.xml"):
            nav.append(os.path.basename(f)[:-4])
            shutil.move(f, f"{x}/{os.path.basename(f)}")
        shutil.rmtree(d)
    for f in glob.glob(f"{T}/res-app/*/*.xml"):
        s = open(f, encoding="utf-8").read()
        if "@navigation/" in s:
            open(f, "w", encoding="utf-8").write(s.replace("@navigation/", "@xml/"))

# --- make aapt2-era resources digestible for aapt v1 (library copies and the app's copy) ---
for d in glob.glob(f"{T}/aar/*/res/*-v[0-9][0-9]*") + glob.glob(f"{T}/res-app/*-v[0-9][0-9]*"):  # qualifiers above API 29
    if int(re.search(r"-v(\d+)", d).group(1)) > 29:
        shutil.rmtree(d)
files = glob.glob(f"{T}/aar/*/res/*/*.xml") + glob.glob(f"{T}/res-app/*/*.xml")
fw = set(re.findall(r"android:attr/(\w+)", subprocess.run(["aapt", "dump", "resources", FW],
                                                          capture_output=True, text=True).stdout))
ANY = "reference|string|integer|boolean|color|float|dimension|fraction"
macros = {}
for f in files:
    if "/values" in f:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()))

def dedupe_styleable(m):          # aapt v1 rejects an attr listed twice in one declare-styleable
    seen = set()
    def one(a):
        if a.group(1) in seen:
            return ""
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*/>', one, m.group(0))

for f in files:
    s0 = s = open(f, encoding="utf-8").read()
    s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)             # <macro> is aapt2 only:
    while "@macro/" in s:                                                  # expand its uses
        s = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], s)
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)  # aapt2 shorthand
    s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
    s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)  # no re-typing android attrs
    # android: attributes newer than API 29 (android:lStar, ...): drop their uses; in a styleable keep the
    # R.styleable.X_android_Y field alive through a local attr "android_Y" that nothing sets
    s = re.sub(r'<attr name="android:(\w+)"\s*/>',
               lambda m: m.group(0) if m.group(1) in fw else f'<attr name="android_{m.group(1)}" format="{ANY}"/>', s)
    s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw else "", s)
    s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if m.group(1) in fw else "", s)
    if "/values" not in f:
        s = s.replace('"@id/', '"@+id/')                                   # aapt v1: no forward @id refs
    s = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe_styleable, s, flags=re.S)
    if s != s0:
        open(f, "w", encoding="utf-8").write(s)

# --- merged manifest (a small subset of what AGP's merger does) ---
A, TOOLS = "http://schemas.android.com/apk/res/android", "http://schemas.android.com/tools"
ET.register_namespace("android", A)
AN = f"{{{A}}}name"
def clean(e, pkg):                       # drop tools:* and android attrs newer than API 29, qualify names
    for k in list(e.attrib):
        if k.startswith(f"{{{TOOLS}}}") or (k.startswith(f"{{{A}}}") and k[len(A) + 2:] not in fw):
            del e.attrib[k]
    if e.get(AN, "").startswith("."):
        e.set(AN, pkg + e.get(AN))
    for c in e:
        clean(c, pkg)
mroot = ET.parse("src/main/AndroidManifest.xml").getroot()
app = mroot.get("package")
mapp = mroot.find("application")
have = {(e.tag, e.get(AN)): e for e in mapp}
perms = {e.get(AN) for e in mroot if e.tag == "uses-permission"}
for m in manifests:
    lroot = ET.parse(m).getroot()
    for e in lroot.findall("uses-permission"):          # libraries' permissions (MSAL checks INTERNET + ACCESS_NETWORK_STATE)
        if e.get(AN) not in perms:
            clean(e, lroot.get("package")); perms.add(e.get(AN))
            mroot.insert(list(mroot).index(mapp), e)
    la = lroot.find("application")
    for e in (la if la is not None else []):
        if e.tag not in ("service", "receiver", "activity", "activity-alias", "provider", "meta-data"):
            continue
        clean(e, lroot.get("package"))
        k = (e.tag, e.get(AN))
        if k in have:                    # same component in two libraries: merge its <meta-data>
            names = {c.get(AN) for c in have[k]}
            have[k].extend(c for c in e if c.tag != "meta-data" or c.get(AN) not in names)
        else:
            mapp.append(e); have[k] = e
for parent in mroot.iter():              # the app's tools:node="remove" entries go, with the libraries' ones they held out
    for c in [c for c in parent if c.get(f"{{{TOOLS}}}node") == "remove"]:
        parent.remove(c)
merged = ET.tostring(mroot, encoding="unicode").replace("${applicationId}", app)
open(f"{T}/AndroidManifest.xml", "w", encoding="utf-8").write('<?xml version="1.0" encoding="utf-8"?>\n' + merged)

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
       "-M", f"{T}/AndroidManifest.xml"]
for r in ([f"{T}/res-app"] if os.path.isdir(f"{T}/res-app") else []) + res_dirs:
    cmd += ["-S", r]
if os.path.isdir("src/main/assets"):
    cmd += ["-A", "src/main/assets"]
cmd += ["-I", FW, "-J", f"{T}/generated-sources/r",
        "-F", f"{T}/test-classes/resources.ap_"]
subprocess.run(cmd, check=True)

# Library R classes: one resource table, so each library's R.<type> just extends the app's R.<type>
# (made non-final); the JVM finds the fields of a superclass when library code reads them.
r_java = f"{T}/generated-sources/r/{app.replace('.', '/')}/R.java"
r = open(r_java).read().replace("public static final class", "public static class")
if nav:                                  # R.navigation.<graph> = R.xml.<graph>
    xml_ids = dict(re.findall(r"public static final int (\w+)=(0x[0-9a-f]+);", r.split("public static class xml {")[1].split("}")[0]))
    r = r.rstrip().rstrip("}") + "    public static class navigation {\n" + "".join(
        f"        public static final int {n}={xml_ids[n]};\n" for n in sorted(set(nav))) + "    }\n}\n"
open(r_java, "w").write(r)
types = re.findall(r"public static class (\w+)", r)
for pkg in sorted(set(pkgs) - {app}):
    os.makedirs(f"{T}/generated-sources/r/{pkg.replace('.', '/')}", exist_ok=True)
    with open(f"{T}/generated-sources/r/{pkg.replace('.', '/')}/R.java", "w") as out:
        out.write(f"package {pkg};\npublic final class R {{\n" + "".join(
            f"  public static final class {t} extends {app}.R.{t} {{}}\n" for t in types) + "}\n")

B = os.getcwd()
with open(f"{T}/test-classes/com/android/tools/test_config.properties", "w") as p:
    p.write(f"android_merged_manifest={B}/{T}/AndroidManifest.xml\n"
            f"android_resource_apk={B}/{T}/test-classes/resources.ap_\n"
            f"android_custom_package={app}\n")
