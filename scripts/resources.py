#!/usr/bin/env python3
"""Build step: explodes the AARs, links src/main/res with their res through Debian's aapt,
writes com.fenverex.hippo.R and each library's R class, and the resource package Robolectric loads.
Usage: resources.py TARGET_DIR ANDROID_ALL_JAR ASM_CLASSPATH"""
import os, re, shutil, subprocess, sys, zipfile

target, android_all, asm = sys.argv[1], sys.argv[2], sys.argv[3]
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
framework = '/usr/share/android-framework-res/framework-res.apk'
aars, work = os.path.join(target, 'aar'), os.path.join(target, 'res-work')
gen, classes = os.path.join(target, 'generated-sources', 'r'), os.path.join(target, 'classes')
for d in (aars, work, gen):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d, exist_ok=True)
os.makedirs(classes, exist_ok=True)

# 1. explode each AAR; its classes go straight into target/classes
libs = []
for f in sorted(os.listdir(os.path.join(target, 'aar-files'))):
    if not f.endswith('.aar'):
        continue
    name = f[:-4]
    out = os.path.join(aars, name)
    with zipfile.ZipFile(os.path.join(target, 'aar-files', f)) as z:
        z.extractall(out)
    for jar in ['classes.jar'] + ['libs/' + j for j in os.listdir(os.path.join(out, 'libs'))] if os.path.isdir(os.path.join(out, 'libs')) else ['classes.jar']:
        if os.path.exists(os.path.join(out, jar)):
            with zipfile.ZipFile(os.path.join(out, jar)) as z:
                for m in z.namelist():
                    if m.endswith('.class') and not m.startswith('META-INF/'):
                        z.extract(m, classes)
                    elif re.fullmatch(r'META-INF/[^/]+\.kotlin_module', m):
                        # Kotlin finds a library's top-level functions through it; named per AAR, as names repeat
                        os.makedirs(os.path.join(classes, 'META-INF'), exist_ok=True)
                        open(os.path.join(classes, 'META-INF', name + '-' + m[9:]), 'wb').write(z.read(m))
    manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    libs.append((name, package, out))

# the SmartRefreshLayout AARs name the old support library: point their classes at AndroidX
subprocess.run(['java', '-cp', asm, os.path.join(base, 'scripts', 'Jetify.java'), os.path.join(classes, 'com', 'scwang')], check=True)

# 2. copy each AAR's res in aapt v1 syntax
def rewrite_values(text, ids):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text

macros, res_dirs = {}, []
for name, package, out in libs:
    res = os.path.join(out, 'res')
    if not os.path.isdir(res):
        continue
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                for m in re.finditer(r'<macro\s+name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2).strip()
for name, package, out in libs:
    res = os.path.join(out, 'res')
    if not os.path.isdir(res):
        continue
    dest = os.path.join(work, name)
    shutil.copytree(res, dest)
    ids = set()
    for root, _, files in os.walk(dest):
        for f in files:
            path = os.path.join(root, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            orig = text
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', text))
            text = re.sub(r'\s*<macro\s+name="[^"]+">[^<]*</macro>', '', text)
            for _ in range(3):
                text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if os.path.basename(root).startswith('values'):
                text = rewrite_values(text, ids)
            if text != orig:
                open(path, 'w', encoding='utf-8').write(text)
    if ids:
        os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
        with open(os.path.join(dest, 'values', 'aar_ids.xml'), 'w') as w:
            w.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
    res_dirs.append(dest)

# 3. names newer than framework-res.apk (API 29): a stub package "android" with their real ids
known = set()
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:(\w+)/(\w+):', dump):
    known.add((m.group(1), m.group(2)))
used = set()
for d in res_dirs + [os.path.join(base, 'src/main/res')]:
    for root, _, files in os.walk(d):
        for f in files:
            if f.endswith('.xml'):
                text = open(os.path.join(root, f), encoding='utf-8').read()
                for m in re.finditer(r'(?:name="|\s)android:(\w+)', text):
                    used.add(('attr', m.group(1)))
                for m in re.finditer(r'[@?]android:(?:(\w+)/)?(\w+)', text):
                    used.add((m.group(1) or 'attr', m.group(2)))
missing = sorted(u for u in used if u not in known and u[0] in ('attr', 'color', 'dimen', 'string', 'style', 'drawable'))
extra_i = []
if missing:
    stub = os.path.join(target, 'android-stub')
    shutil.rmtree(stub, ignore_errors=True)
    os.makedirs(os.path.join(stub, 'res', 'values'))
    src = os.path.join(stub, 'Ids.java')
    open(src, 'w').write('''public class Ids { public static void main(String[] a) throws Exception {
  for (int i = 0; i < a.length; i += 2) { try { System.out.println(a[i] + " " + a[i + 1] + " " +
    Class.forName("android.R$" + a[i]).getField(a[i + 1]).getInt(null)); } catch (Exception e) { } } } }''')
    args = [x for t in missing for x in t]
    out = subprocess.run(['java', '-cp', android_all, src] + args, capture_output=True, text=True, check=True).stdout
    values, public = [], []
    for line in out.strip().splitlines():
        t, n, v = line.split()
        public.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, n, int(v)))
        values.append({'attr': '<attr name="%s" format="float|reference|color|dimension|integer|boolean|string|enum|flags"/>',
                       'color': '<color name="%s">#000000</color>', 'dimen': '<dimen name="%s">0dp</dimen>',
                       'string': '<string name="%s"></string>', 'style': '<style name="%s"/>',
                       'drawable': '<drawable name="%s">#00000000</drawable>'}[t] % n)
    open(os.path.join(stub, 'res', 'values', 'values.xml'), 'w').write('<resources>\n' + '\n'.join(values + public) + '\n</resources>\n')
    open(os.path.join(stub, 'AndroidManifest.xml'), 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(stub, 'AndroidManifest.xml'), '-S', os.path.join(stub, 'res'),
                    '-F', os.path.join(stub, 'android-stub.apk')], check=True)
    extra_i = ['-I', os.path.join(stub, 'android-stub.apk')]

# 4. link
symbols = os.path.join(target, 'r-symbols')
os.makedirs(symbols, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
       '-I', framework] + extra_i + ['-S', os.path.join(base, 'src/main/res')]
for d in res_dirs:
    cmd += ['-S', d]
if os.path.isdir(os.path.join(base, 'src/main/assets')):
    cmd += ['-A', os.path.join(base, 'src/main/assets')]
cmd += ['-J', gen, '--output-text-symbols', symbols, '-F', os.path.join(target, 'resources.ap_')]
subprocess.run(cmd, check=True)

# 5. each library's R class from its own R.txt, with the final values
final = {}
for line in open(os.path.join(symbols, 'R.txt'), encoding='utf-8'):
    parts = line.split(' ', 3)
    if len(parts) == 4:
        final[(parts[1], parts[2])] = (parts[0], parts[3].strip())
by_package = {}
for name, package, out in libs:
    rtxt = os.path.join(out, 'R.txt')
    if package == 'com.fenverex.hippo' or not os.path.exists(rtxt):
        continue
    entries = by_package.setdefault(package, {})
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            entries[(parts[1], parts[2])] = final.get((parts[1], parts[2]), (parts[0], parts[3].strip()))
for package, entries in by_package.items():
    types = {}
    for (t, n), (jt, v) in sorted(entries.items()):
        types.setdefault(t, []).append('    public static %s %s = %s;' % (jt, n, v.replace('{ ', '{').replace(' }', '}')))
    d = os.path.join(gen, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as w:
        w.write('package %s;\n\npublic final class R {\n' % package)
        for t, lines in types.items():
            w.write('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(lines)))
        w.write('}\n')

# 6. what Robolectric reads
conf = os.path.join(target, 'test-config', 'com', 'android', 'tools')
os.makedirs(conf, exist_ok=True)
with open(os.path.join(conf, 'test_config.properties'), 'w') as w:
    w.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.fenverex.hippo\n'
            % (os.path.join(base, 'src/main/AndroidManifest.xml'), os.path.join(target, 'resources.ap_')))
