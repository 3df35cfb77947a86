/*
 * Builds and parses length-prefixed packets made of a header object and a map body. `encode`
 * serializes one value under the key "detail". It stores the value in `responseMap` if that map
 * exists; otherwise it stores it in `requestMap` under a type signature such as "list<string>".
 * `decode` reads the header, then parses the header's byte field into one of those maps. `toBytes`
 * serializes the map selected by the header back into that field, then serializes the header and
 * prefixes the result with its length.
 */
package app.crash.transport;

import com.tencent.bugly.proguard.g_2;

import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestPacket extends BasePacket {
    /**
     * These templates are shared by all instances and created lazily on the first `decode`. Each
     * holds one entry whose key and value shapes match the map being read.
     */
    public static HashMap<String, byte[]> sRequestTemplate;
    public static HashMap<String, HashMap<String, byte[]>> sVersionTemplate;
    public final g_2 packet = new g_2();

    public RequestPacket() {
        // A value of 2 makes `toBytes` serialize `requestMap` and demand non-empty `e` and `f`
        // until `decode` reads a different header.
        this.packet.a = 2;
    }

    public final void encode(Object obj) {
        // On this path the serialized bytes go straight under "detail" with no type signature.
        if (this.responseMap != null) {
            if (!(obj instanceof Set)) {
                PacketStream packetStream = new PacketStream(1, 0);
                packetStream.setEncoding(this.encoding);
                packetStream.putValue(obj, 0);
                this.responseMap.put("detail", StreamUtils.toByteArray(packetStream.data));
                return;
            }
            throw new IllegalArgumentException("can not support Set");
        }
        // This map ends up holding exactly one entry, from the type signature to the encoded
        // bytes.
        HashMap hashMap2 = new HashMap(1);
        if (!(obj instanceof Set)) {
            PacketStream packetStream2 = new PacketStream(1, 0);
            packetStream2.setEncoding(this.encoding);
            packetStream2.putValue(obj, 0);
            byte[] byteArray = StreamUtils.toByteArray(packetStream2.data);
            ArrayList<String> arrayList = new ArrayList<>(1);
            // The walk follows only the first element of each container. For a map it records the
            // first key's class and then walks that key's value.
            Object obj2 = obj;
            // Walk down the first element of each container to collect the nested type names
            while (true) {
                if (obj2.getClass().isArray()) {
                    if (!obj2.getClass().getComponentType().toString().equals("byte")) {
                        throw new IllegalArgumentException("only byte[] is supported");
                    } else if (Array.getLength(obj2) > 0) {
                        arrayList.add("java.util.List");
                        obj2 = Array.get(obj2, 0);
                        continue;
                    } else {
                        arrayList.add("Array");
                    }
                } else if (obj2 instanceof Array) {
                    throw new IllegalArgumentException("can not support Array, please use List");
                } else if (obj2 instanceof List) {
                    arrayList.add("java.util.List");
                    List list = (List) obj2;
                    if (list.size() > 0) {
                        obj2 = list.get(0);
                        continue;
                    }
                } else if (obj2 instanceof Map) {
                    arrayList.add("java.util.Map");
                    Map map = (Map) obj2;
                    if (map.size() > 0) {
                        Object next = map.keySet().iterator().next();
                        obj2 = map.get(next);
                        arrayList.add(next.getClass().getName());
                        continue;
                    }
                    // For an empty map, this placeholder and the one added after the branch give
                    // "map<?,?>".
                    arrayList.add("?");
                } else {
                    // A leaf class with no mapping below keeps its full class name in the
                    // signature.
                    arrayList.add(obj2.getClass().getName());
                    break;
                }
                // an empty container ends the chain with a placeholder element type
                arrayList.add("?");
                break;
            }
            StringBuffer stringBuffer = new StringBuffer();
            // This loop maps Java type names to signature names. Any name that is not listed is
            // left unchanged, and `Character` is rejected.
            for (int i = 0; i < arrayList.size(); i++) {
                String str2 = arrayList.get(i);
                if (str2.equals("java.lang.Integer") || str2.equals("int")) {
                    arrayList.set(i, "int32");
                } else if (str2.equals("java.lang.Boolean") || str2.equals("boolean")) {
                    arrayList.set(i, "bool");
                } else if (str2.equals("java.lang.Byte") || str2.equals("byte")) {
                    arrayList.set(i, "char");
                } else if (str2.equals("java.lang.Double") || str2.equals("double")) {
                    arrayList.set(i, "double");
                } else if (str2.equals("java.lang.Float") || str2.equals("float")) {
                    arrayList.set(i, "float");
                } else if (str2.equals("java.lang.Long") || str2.equals("long")) {
                    arrayList.set(i, "int64");
                } else if (str2.equals("java.lang.Short") || str2.equals("short")) {
                    arrayList.set(i, "short");
                } else if (str2.equals("java.lang.Character")) {
                    throw new IllegalArgumentException("can not support java.lang.Character");
                } else if (str2.equals("java.lang.String")) {
                    arrayList.set(i, "string");
                } else if (str2.equals("java.util.List")) {
                    arrayList.set(i, "list");
                } else if (str2.equals("java.util.Map")) {
                    arrayList.set(i, "map");
                }
            }
            // Wrap inner types in angle brackets, working from the innermost type outwards
            Collections.reverse(arrayList);
            // After reversing, index 0 holds the innermost type and collects every closing
            // bracket. Example: for a list of lists of Integer, the list is
            // ["int32","list","list"]. It becomes ["<int32>","list","list"], then
            // ["<int32>>","<list","list"], and joins as "list<list<int32>>".
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                String str3 = arrayList.get(i2);
                if (str3.equals("list")) {
                    // For a map, the key gets a trailing comma. A map from String to Integer
                    // therefore yields "map<string,int32>".
                    arrayList.set(i2 - 1, "<" + arrayList.get(i2 - 1));
                    arrayList.set(0, arrayList.get(0) + ">");
                } else if (str3.equals("map")) {
                    arrayList.set(i2 - 1, "<" + arrayList.get(i2 - 1) + ",");
                    arrayList.set(0, arrayList.get(0) + ">");
                } else if (str3.equals("Array")) {
                    arrayList.set(i2 - 1, "<" + arrayList.get(i2 - 1));
                    arrayList.set(0, arrayList.get(0) + ">");
                }
            }
            Collections.reverse(arrayList);
            Iterator<String> it = arrayList.iterator();
            while (it.hasNext()) {
                stringBuffer.append(it.next());
            }
            hashMap2.put(stringBuffer.toString(), byteArray);
            // Any stale "detail" entry in `versionMap` is removed so that only `requestMap`
            // carries the value.
            this.versionMap.remove("detail");
            this.requestMap.put("detail", hashMap2);
            return;
        }
        throw new IllegalArgumentException("can not support Set");
    }

    public final void decode(byte[] bArr) {
        // Inputs shorter than the 4-byte size head are rejected before any parsing starts.
        if (bArr.length < 4) {
            throw new IllegalArgumentException("decode package must include size head");
        }
        try {
            PacketStream packetStream = new PacketStream(bArr, 0);
            packetStream.setEncoding(this.encoding);
            g_2 packetHeader = this.packet;
            packetHeader.c(packetStream);
            // When header field `a` is 3, the body is read as a flat map into `responseMap`. Any
            // other value reads a nested map into `requestMap`.
            if (packetHeader.a == 3) {
                PacketStream packetStream2 = new PacketStream(this.packet.g);
                packetStream2.setEncoding(this.encoding);
                if (sRequestTemplate == null) {
                    sRequestTemplate = new HashMap<>();
                    sRequestTemplate.put("", new byte[0]);
                }
                this.responseMap = packetStream2.readMap(sRequestTemplate, 0, false);
                return;
            }
            PacketStream packetStream3 = new PacketStream(this.packet.g);
            packetStream3.setEncoding(this.encoding);
            if (sVersionTemplate == null) {
                sVersionTemplate = new HashMap<>();
                HashMap<String, byte[]> hashMap = new HashMap<>();
                hashMap.put("", new byte[0]);
                sVersionTemplate.put("", hashMap);
            }
            this.requestMap = packetStream3.readMap(sVersionTemplate, 0, false);
            HashMap<String, byte[]> hashMap2 = new HashMap<>();
        } catch (Exception e) {
            // Any parse failure is rethrown unchecked, with the original exception as its cause.
            throw new RuntimeException(e);
        }
    }

    public final byte[] toBytes() {
        // Empty strings are rejected only when `a` is 2. For any other value, null `e` and `f` are
        // replaced with empty strings so the header can still be written.
        if (this.packet.a == 2) {
            if (this.packet.e.equals("")) {
                throw new IllegalArgumentException("servantName can not is null");
            } else if (this.packet.f.equals("")) {
                throw new IllegalArgumentException("funcName can not is null");
            }
        } else {
            if (this.packet.e == null) {
                this.packet.e = "";
            }
            if (this.packet.f == null) {
                this.packet.f = "";
            }
        }
        PacketStream packetStream = new PacketStream(0);
        packetStream.setEncoding(this.encoding);
        // The body must be stored in `g` before the header is serialized, because the header bytes
        // are produced from the packet after this assignment.
        packetStream.writeValue(this.packet.a == 2 ? this.requestMap : this.responseMap, 0);
        this.packet.g = StreamUtils.toByteArray(packetStream.data);
        PacketStream packetStream2 = new PacketStream(0);
        packetStream2.setEncoding(this.encoding);
        this.packet.b(packetStream2);
        byte[] byteArray = StreamUtils.toByteArray(packetStream2.data);
        // Prefix the body with its total length, including the 4-byte size head
        int length = byteArray.length + 4;
        // Example: a 20-byte header gives a length of 24, so the buffer holds the int 24 followed
        // by the 20 bytes.
        ByteBuffer allocate = ByteBuffer.allocate(length);
        allocate.putInt(length).put(byteArray);
        ((Buffer) allocate).flip();
        // The method returns the whole backing array, which is exactly `length` bytes long.
        return allocate.array();
    }
}
