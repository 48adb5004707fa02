package unnamed;

import com.drarovan.ramona.core.Duplicable;

/**
 * Reads and writes an integer that is packed into the node id, keeping the id's mask bits.
 */
class IntegerParameterAccessor
    implements ParameterAccessor
{

    final ParameterSource source;

     IntegerParameterAccessor(ParameterSource parametersource)
    {
        source = parametersource;
    }

    public Integer readInt(Duplicable control)
    {
        // The control must be a ParameterNode or the cast throws.
        ParameterNode parameternode = (ParameterNode)control;
        int i = parameternode.getNodeId();
        return Packing.unpack(i);
    }

    public void writeInt(Duplicable control, Integer integer)
    {
        ParameterNode parameternode = (ParameterNode)control;
        int i = parameternode.getNodeId();
        // The mask is read from the current id so that writing a new value keeps it.
        int j = Packing.maskOf(i);
        parameternode.setRaw(Packing.pack(integer.intValue(), j));
    }

    @Override
    public void setValue(Duplicable control, Object integer)
    {
        writeInt(control, (Integer)integer);
    }

    @Override
    public Object getValue(Duplicable control)
    {
        return readInt(control);
    }

}
