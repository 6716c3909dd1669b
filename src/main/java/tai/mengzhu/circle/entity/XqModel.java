package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * An item, listed under its type and wu_type.
 */
public class XqModel extends LitePalSupport implements Serializable {
    private long id;
    public int type;
    public int wu_type;
    public String name;
    public String note;

    public long getId() {
        return id;
    }
}
