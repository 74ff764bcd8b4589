# A tool run by hand (not by the build) after new files come in.
# Writes res/values/public.xml (type ids and fixed ids) and the hidden strings, plurals and attrs
# that numeric literals in the given source files name. Usage: build/public_ids.py app/src/main/res app/src/main/java
import os, re, sys
RES=sys.argv[1]; V=RES+'/values/'
TYPE_IDS={'attr':0x04,'bool':0x05,'animator':0x06,'array':0x08,'font':0x09,'id':0x0b,'integer':0x0c,
          'interpolator':0x0d,'menu':0x0f,'mipmap':0x10,'xml':0x11,'plurals':0x12,'raw':0x13,'string':0x14,
          'anim':0x18,'color':0x19,'dimen':0x1a,'drawable':0x1b,'layout':0x20,'style':0x21}
# literal type bytes that are declared from the code's literals (value = own name, as the hidden names)
LIT={0x04:'attr',0x12:'plurals',0x14:'string'}
lits={}
num=re.compile(r'(?<![\w.])(?:(21[34]\d{7})|0x(7[fF][0-9a-fA-F]{6}))(?![\w.])')
for d in sys.argv[2:]:
    for root,_,fs in os.walk(d):
        for f in fs:
            if not f.endswith(('.java','.kt')): continue
            for m in num.finditer(open(os.path.join(root,f),encoding='utf-8').read()):
                v=int(m.group(1)) if m.group(1) else int(m.group(2),16)
                if 0x7f000000<=v<=0x7fffffff and (v>>16)&0xff in LIT:
                    lits.setdefault(LIT[(v>>16)&0xff],set()).add(v)
def names(path,tag):
    return set(re.findall(r'<%s name="([^"]+)"'%tag, open(path).read()))
def rewrite(path, tag, new, fmt):
    s=open(path).read(); have=names(path,tag)
    add=sorted(n for n in new if n not in have)
    s=s.replace('</resources>', ''.join(fmt(n) for n in add)+'</resources>')
    open(path,'w').write(s); return len(add)
out={}
out['string']=rewrite(V+'strings_hidden.xml','string',['string_0x%08x'%v for v in lits.get('string',())],
    lambda n:'    <string name="%s">%s</string>\n'%(n,n))
out['plurals']=rewrite(V+'plurals_hidden.xml','plurals',['plurals_0x%08x'%v for v in lits.get('plurals',())],
    lambda n:'    <plurals name="%s">\n        <item quantity="one">%s</item>\n        <item quantity="other">%s</item>\n    </plurals>\n'%(n,n,n))
out['attr']=rewrite(V+'attrs.xml','attr',['attr_0x%08x'%v for v in lits.get('attr',())],
    lambda n:'    <attr name="%s" format="reference|color|dimension"/>\n'%n)
print('added',out)
# fixed ids: every name that embeds its id, where the type byte is the type's own
pub=[]
for path,tag,typ in [(V+'attrs.xml','attr','attr'),(V+'bools.xml','bool','bool'),(V+'ids.xml','item type="id"','id'),
                     (V+'integers.xml','integer','integer'),(V+'plurals_hidden.xml','plurals','plurals'),
                     (V+'strings_hidden.xml','string','string')]:
    for n in names(path,tag):
        m=re.fullmatch(typ+r'_0x(7f[0-9a-f]{6})',n)
        if m and int(m.group(1)[2:4],16)==TYPE_IDS[typ]: pub.append((typ,n,int(m.group(1),16)))
for n in os.listdir(RES+'/menu'):
    m=re.fullmatch(r'menu_0x(7f[0-9a-f]{6})\.xml',n)
    if m and int(m.group(1)[2:4],16)==TYPE_IDS['menu']: pub.append(('menu',n[:-4],int(m.group(1),16)))
PIN=[l.split() for l in open(os.path.dirname(os.path.abspath(__file__))+'/public_pins.txt')]
pinned={t for t,_,_ in pub}
# a type with no such name is fixed through one resource, at the first id no literal in the tree uses
used={int(l.split()[0],16) for l in open(os.path.dirname(os.path.abspath(__file__))+'/../../shared/notes/numeric-res-ids.tsv') if l.startswith('0x')}
for typ,name in PIN:
    if typ in pinned: continue
    v=0x7f000000|TYPE_IDS[typ]<<16
    while v in used: v+=1
    pub.append((typ,name,v))
pub.sort(key=lambda p:p[2])
ids=[p[2] for p in pub]; assert len(ids)==len(set(ids))
open(V+'public.xml','w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
  '    <!-- Ids that the code writes as numbers keep their values. Every type has a fixed type id\n'
  '         (this aapt wants attr first); names that embed an id get that id where its type byte\n'
  '         is the type\'s own (not dimen_0x7f07... and layout_0x7f0e..., whose bytes the literals\n'
  '         give to other types). -->\n'+
  ''.join('    <public type="%s" name="%s" id="0x%08x"/>\n'%p for p in pub)+'</resources>\n')
print('public',len(pub))
