// Stand-in for AndroidPicker's city entity.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CityEntity extends AddressEntity {
    public CityEntity(String name) {
        super(name);
    }
}
