package unnamed;

public abstract class TransitionTable {
    public static final IntObjectMap connectors;

    static {
        // Keys combine the source id with the destination id shifted by 6 bits
        ColorModel srgb = ColorModels.SRGB;
        int srgbKey = srgb.id;
        IdentityConnector identity = new IdentityConnector(srgb, srgb, 1);
        int sourceId = srgb.id;
        ColorModel oklab = ColorModels.OKLAB;
        // Keys stay distinct only while each id is below 64, since the destination id sits above
        // the low 6 bits.
        int toOklabKey = oklab.id << 6 | sourceId;
        ColorConnector toOklab = new ColorConnector(srgb, oklab, 0);
        int fromOklabKey = sourceId << 6 | oklab.id;
        ColorConnector fromOklab = new ColorConnector(oklab, srgb, 0);
        IntObjectMap empty = EmptyTables.EMPTY;
        IntObjectMap table = new IntObjectMap();
        // The identity connector lets an sRGB to sRGB lookup find an entry like the other two
        // pairs.
        table.put(srgbKey | srgbKey << 6, identity);
        table.put(toOklabKey, toOklab);
        table.put(fromOklabKey, fromOklab);
        connectors = table;
    }
}
