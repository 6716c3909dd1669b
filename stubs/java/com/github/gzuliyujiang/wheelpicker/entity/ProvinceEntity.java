// Stand-in for AndroidPicker's province entity.
package com.github.gzuliyujiang.wheelpicker.entity;

public class ProvinceEntity extends AddressEntity {
    public ProvinceEntity(String name) {
        super(name);
    }
}
