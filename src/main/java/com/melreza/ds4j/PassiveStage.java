package com.melreza.ds4j;

/**
 * Interface to DataStage <B>PassiveStage</B> objects.
 */
public abstract class PassiveStage extends Stage {
}
