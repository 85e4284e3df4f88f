/*
 * Stand-in for the application server's legacy asset metadata bean (stubs/). Not the real
 * bean: saveFieldedMetadata keeps the category data saved for an asset, retrieveAssetMetadata answers
 * the asset's legacy metadata from what was saved for it (no categories when nothing was), and
 * retrieveLegacyIdToModelIdMap maps the legacy id of each metadata model the metadata bean holds to
 * the model's id. Every other call goes to StandInBean.
 */
package standin.appserver;

import com.eldanex.metadata.MetadataModel;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import evsara.uoi.engine.CategoryData;
import evsara.uoi.engine.UoiMetadata;

class LegacyAssetMetadataBean extends StandInBean
{
    private final Map<String, CategoryData[]> _saved = new ConcurrentHashMap<String, CategoryData[]>();

    @Override
    protected Object answer(Method method, Object[] args) throws Throwable
    {
        switch (method.getName())
        {
            case "saveFieldedMetadata":
                _saved.put((String) args[0], new CategoryData[] { (CategoryData) args[1] });
                return null;
            case "retrieveAssetMetadata":
                CategoryData[] saved = _saved.get((String) args[0]);
                return new UoiMetadata(null, saved == null ? new CategoryData[0] : saved);
            case "retrieveLegacyIdToModelIdMap":
                Map<Integer, Object> ids = new HashMap<Integer, Object>();
                for (Object entity : AppServerContextFactory.bean("MetadataBean").entities())
                {
                    if (entity instanceof MetadataModel)
                    {
                        ids.put(((MetadataModel) entity).getLegacyId(), ((MetadataModel) entity).getId());
                    }
                }
                return ids;
            default:
                return super.answer(method, args);
        }
    }
}
