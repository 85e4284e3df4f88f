package evsara.bulkedit.engine;

import java.io.Serializable;

/**
 * The model rules a bulk edit carries beside its table rules.
 */
public class ModelRules implements Serializable
{
}
