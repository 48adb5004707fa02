/*
 * Hands out ids from two static counters, one starting at 0x1000000 for nodes and one at 0x2000000
 * for shaders, and classifies ids by which of those bits they set.
 */
package unnamed;

public final class NodeIds
{
    static final boolean assertionsDisabled = !NodeIds.class.desiredAssertionStatus();

    private static int counter = 0x1000000;
    /**
     * 50331648 is 0x3000000, both bits together, so an id is tertiary only when it has both the
     * node bit and the shader bit.
     */
    private static int tertiaryMask = 50331648;
    private static int shaderCounter = 0x2000000;

    public static boolean isNodeId(int id)
    {
                return (id & 0x1000000) == 0x1000000;
    }

    public static boolean isShaderId(int id)
    {
                return (id & 0x2000000) == 0x2000000;
    }

    public static boolean isTertiaryId(int id)
    {
                return (id & tertiaryMask) == tertiaryMask;
    }

    public static int next()
    {
        // Post-increment hands out the current value, so the first call returns 0x1000000 and the
        // second 0x1000001. The assertions accept only ids with bit 0x1000000 set and bit
        // 0x2000000 clear.
        int id = counter++;
        if(!assertionsDisabled && !Checks.check(isNodeId(id)))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !Checks.check(!isTertiaryId(id)))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !Checks.check(!isShaderId(id)))
        {
            throw new AssertionError();
        } else
        {
            return id;
        }
    }

    public static int nextShaderId()
    {
        int id = shaderCounter++;
        if(!assertionsDisabled && !Checks.check(!isNodeId(id)))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !Checks.check(!isTertiaryId(id)))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !Checks.check(isShaderId(id)))
        {
            throw new AssertionError();
        } else
        {
            return id;
        }
    }

}
