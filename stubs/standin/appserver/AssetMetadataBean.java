/*
 * Stand-in for the application server's asset metadata bean (stubs/). Not the real metadata
 * service: saveMetadataForAssets keeps in memory, per asset, the fields it is sent (a field replaces
 * the one of the same id), and retrieveMetadataForAssets answers, per asset asked and in that order, a
 * collection of the fields saved for it (only the field ids asked, when some are). Any other call
 * goes to StandInBean.
 */
package standin.appserver;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataCollection;
import com.eldanex.metadata.MetadataField;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class AssetMetadataBean extends StandInBean
{
    private final Map<TeamsIdentifier, Map<TeamsIdentifier, MetadataField>> _fields =
            new ConcurrentHashMap<TeamsIdentifier, Map<TeamsIdentifier, MetadataField>>();

    @Override
    protected Object answer(Method method, Object[] args) throws Throwable
    {
        switch (method.getName())
        {
            case "saveMetadataForAssets":
                for (TeamsIdentifier assetId : (TeamsIdentifier[]) args[0])
                {
                    Map<TeamsIdentifier, MetadataField> saved = _fields.computeIfAbsent(assetId,
                            id -> new LinkedHashMap<TeamsIdentifier, MetadataField>());
                    for (MetadataField field : (MetadataField[]) args[1])
                    {
                        saved.put(field.getId(), field);
                    }
                }
                return null;
            case "retrieveMetadataForAssets":
                TeamsIdentifier[] assetIds = (TeamsIdentifier[]) args[0];
                MetadataCollection[] collections = new MetadataCollection[assetIds.length];
                for (int i = 0; i < assetIds.length; i++)
                {
                    collections[i] = new MetadataCollection();
                    for (MetadataField field : _fields.getOrDefault(assetIds[i], new LinkedHashMap<>()).values())
                    {
                        if (args[1] == null || Arrays.asList((TeamsIdentifier[]) args[1]).contains(field.getId()))
                        {
                            collections[i].addMetadataElement(field);
                        }
                    }
                }
                return collections;
            default:
                return super.answer(method, args);
        }
    }
}
