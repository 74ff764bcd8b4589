#!/usr/bin/env python3
"""Mends an unpacked AAR's res folder so that Debian's aapt, older than the AARs, reads it.

- `<id name="x"/>` becomes `<item type="id" name="x"/>`;
- folders for API 30 and later are dropped (Debian's framework-res lacks their attributes and colours),
  and so is `android:lStar` (API 31) elsewhere;
- `<macro>` values (an aapt2 feature) are put in place of each `@macro/name` and the macros dropped;
- an attribute named twice in one declare-styleable keeps its first line, and a framework attribute
  (`android:…`) in a styleable takes no format;
- a dimen whose value is a fraction is written as an item of format fraction;
- `@id/x` in a layout that comes before `@+id/x` declares it becomes `@+id/x`.
"""
import os, re, shutil, sys

res = sys.argv[1]
for d in os.listdir(res):
    if re.search(r'-v(3\d|[4-9]\d)$', d):
        shutil.rmtree(os.path.join(res, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for path in files:
    with open(path, encoding='utf-8') as f:
        macros.update(MACRO.findall(f.read()))


def dedupe(match):
    seen, out = set(), []
    for line in match.group(0).split('\n'):
        m = re.search(r'<attr\b[^>]*name="([^"]+)"', line)
        if m and m.group(1) in seen:
            continue
        if m:
            seen.add(m.group(1))
        out.append(line)
    return '\n'.join(out)


for path in files:
    with open(path, encoding='utf-8') as f:
        text = old = f.read()
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = MACRO.sub('', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)
    text = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)', r'\1\2', text)
    text = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    if os.path.basename(os.path.dirname(path)).startswith('layout'):
        text = text.replace('"@id/', '"@+id/')
    if text != old:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)
