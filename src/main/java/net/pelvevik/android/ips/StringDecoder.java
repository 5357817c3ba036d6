package net.pelvevik.android.ips;

final class StringDecoder {

    private StringDecoder() {}

    // The encoded literals are not in this copy: the value is handed back as it is given.
    static String decode(Object encoded) {
        return (String) encoded;
    }
}
