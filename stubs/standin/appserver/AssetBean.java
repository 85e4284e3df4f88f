/*
 * Stand-in for the application server's asset bean (stubs/). Not the real asset service: it
 * keeps in memory which user holds the lock of each asset. lockAssets locks the assets no other user
 * holds and fails the others with LOCKED_BY_ANOTHER_USER; unlockAssets releases the locks the caller
 * holds; purgeAssets purges the assets no other user holds locked, and purgeAssetsWithNoLockValidation
 * purges them all. Each answers a BulkAssetResult per asset. retrieveAssets by criteria that name
 * asset ids answers the kept assets of those ids. Any other call goes to StandInBean.
 */
package standin.appserver;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.BulkAssetResult;
import com.eldanex.asset.services.RetrieveAssetsCriteria;
import com.eldanex.common.bulk.BulkProcessingResult;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.exception.ErrorCode;
import com.eldanex.security.SecuritySession;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class AssetBean extends StandInBean
{
    private final Map<AssetIdentifier, String> _lockOwners = new ConcurrentHashMap<AssetIdentifier, String>();

    @Override
    protected Object answer(Method method, Object[] args) throws Throwable
    {
        switch (method.getName())
        {
            case "lockAssets":
            case "unlockAssets":
            case "purgeAssets":
            case "purgeAssetsWithNoLockValidation":
                List<?> ids = args[0] instanceof Object[] ? Arrays.asList((Object[]) args[0]) : (List<?>) args[0];
                return process(method.getName(), ids, ((SecuritySession) args[1]).getLoginName());
            case "retrieveAssets":
                if (args[0] instanceof RetrieveAssetsCriteria && ((RetrieveAssetsCriteria) args[0]).getAssetIds() != null)
                {
                    List<Asset> found = new ArrayList<Asset>();
                    for (AssetIdentifier id : ((RetrieveAssetsCriteria) args[0]).getAssetIds())
                    {
                        for (Object entity : entities())
                        {
                            if (entity instanceof Asset && id.equals(((Asset) entity).getAssetId()))
                            {
                                found.add((Asset) entity);
                            }
                        }
                    }
                    return found.toArray(new Asset[found.size()]);
                }
                return super.answer(method, args);
            default:
                return super.answer(method, args);
        }
    }

    private BulkAssetResult process(String operation, List<?> ids, String user)
    {
        BulkAssetResult result = new BulkAssetResult();
        for (Object id : ids)
        {
            AssetIdentifier assetId = (AssetIdentifier) id;
            String owner = _lockOwners.get(assetId);
            boolean heldByOther = owner != null && !owner.equals(user);
            if (heldByOther && !operation.equals("purgeAssetsWithNoLockValidation"))
            {
                result.addFailedAsset(assetId, new BaseTeamsException(ErrorCode.ASSET.LOCKED_BY_ANOTHER_USER,
                        "Asset " + assetId.asString() + " is locked by " + owner));
                continue;
            }
            if (operation.equals("lockAssets"))
            {
                _lockOwners.put(assetId, user);
            }
            else
            {
                _lockOwners.remove(assetId);
            }
            result.addSuccessfulAsset(assetId);
        }
        int failed = result.getListOfFailedAssetId().size();
        result.setResultCode(failed == 0 ? BulkProcessingResult.RESULT_SUCCESSFUL
                : failed == ids.size() ? BulkProcessingResult.RESULT_FAILURE : BulkProcessingResult.RESULT_PARTIAL_SUCCESS);
        return result;
    }
}
