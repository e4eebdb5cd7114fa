/*
 * Binds a passive stage to its job and stores the stage name without any leading job-name-plus-dot
 * qualifier.
 */
package com.melreza.ds4j.impl;

import com.melreza.ds4j.Job;
import com.melreza.ds4j.PassiveStage;

/**
 * Represents a passive stage.
 */
public class PassiveStageImpl extends PassiveStage {
    public PassiveStageImpl(Job job, String stageName) {
        this.job = job;
        String prefix = job.getName() + ".";
        // For example, job "Load" turns "Load.Seq" into "Seq", while null or unqualified names are
        // kept as given.
        if (stageName != null && stageName.startsWith(prefix)) {
            this.stageName = stageName.substring(prefix.length());
        } else {
            this.stageName =  stageName;
        }
    }
}
