/*
 * Serializable holder for a Computer context response, made of a task list and an optional desktop
 * image. HatchComputerRepository.buildContext turns it into an ObjectListRecord.
 */
package com.meta.hatch.ui.status.browser.data;

import kotlin.collections.EmptyList;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.SerializerFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ComputerContextJson extends DataClassSuper {

    public static final LazyValue4[] childDescriptors$delegate;

    public static final ComputerContextJson$Companion Companion = new ComputerContextJson$Companion(0);
    public List tasks;
    public DesktopImageJson image;

    static {
        childDescriptors$delegate = new LazyValue4[]{
                SerializerFactory.lazyOf(LazyMode.STANDARD, 57),
                null
        };
    }

    /**
     * Defaults to an empty task list and no image.
     */
    public ComputerContextJson() {
        super(0);
        tasks = EmptyList.INSTANCE;
        image = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves tasks and image null instead of applying the defaults above.
     */
    public ComputerContextJson(int i) {
        super(0);
    }
}
