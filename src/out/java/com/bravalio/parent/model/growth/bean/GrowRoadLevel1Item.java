/*
 * Carries three public counters under the names parent, student and self, and always reports item
 * type 1, whatever the values.
 */
package com.bravalio.parent.model.growth.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GrowRoadLevel1Item implements MultiItemEntity{
    public int parent;
    public int student;
    public int self;

    public GrowRoadLevel1Item(int parent, int student, int self) {
        this.parent = parent;
        this.student = student;
        this.self = self;
    }


    @Override
    public int getItemType() {
        return 1;
    }
}
