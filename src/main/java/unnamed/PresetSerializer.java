/*
 * File upgrade that sets boolean field 13656 to true on the target without reading the source,
 * built from a fixed long and one class reference.
 */
package unnamed;

import com.drarovan.base.serial.ClassRef;
import com.drarovan.base.serial.FieldRef;
import com.drarovan.base.serial.file.FileUpgrade;

public class PresetSerializer extends FileUpgrade
{

    @Override
    protected void writeFields(BigStruct source, BigStruct target)
    {
        target.setBoolean(new FieldRef(13656), true);
    }

    public PresetSerializer()
    {
        super(1652879185985L, new ClassRef[] {
            new ClassRef(636)
        });
    }
}
