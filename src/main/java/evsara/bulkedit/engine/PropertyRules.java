package evsara.bulkedit.engine;

import java.io.Serializable;

/**
 * This is the root class of all bulk editors' data model/rules.
 */

public class PropertyRules implements Serializable {
    private ModelRules _modelRules;

    public PropertyRules(ModelRules mRules) {
        if (mRules != null)
            _modelRules = mRules;
    }

    public PropertyRules() {
    }

    /**
     * Null is ignored here too, so this setter can never clear an existing ModelRules.
     */
    public void setModelRules(ModelRules mRules) {
        if (mRules != null)
            _modelRules = mRules;
    }

    public ModelRules getModelRules() {
        return _modelRules;
    }

}
