/*
 * Reads and writes a ParameterNode's integer through Packing, which works from the node's id. The
 * generic getValue and setValue cast their arguments and forward to readInt and writeInt.
 */
package unnamed;

import com.drarovan.ramona.core.Duplicable;

class IntegerParameterAccessor
    implements ParameterAccessor
{

    final ParameterSource source;

     IntegerParameterAccessor(ParameterSource source)
    {
        this.source = source;
    }

    public Integer readInt(Duplicable control)
    {
        ParameterNode node = (ParameterNode)control;
        int id = node.getNodeId();
        return Packing.unpack(id);
    }

    public void writeInt(Duplicable control, Integer value)
    {
        ParameterNode node = (ParameterNode)control;
        int id = node.getNodeId();
        int mask = Packing.maskOf(id);
        // The mask derived from the node's id is packed together with the value. A null value
        // throws NullPointerException at intValue.
        node.setRaw(Packing.pack(value.intValue(), mask));
    }

    @Override
    public void setValue(Duplicable control, Object value)
    {
        writeInt(control, (Integer)value);
    }

    @Override
    public Object getValue(Duplicable control)
    {
        return readInt(control);
    }

}
