/*
 * Gson model for one entry of the result list in a ProbResponse; @SerializedName maps the JSON
 * keys key_b, value_b, key_i and value_i onto camel-case fields, and each getter returns its field
 * as parsed, so a key missing from the JSON reads as null.
 */
package base.retrofit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProbItem {

    /**
     * Boxed Boolean, so an absent enable key gives null rather than false.
     */
    @Expose
    private Boolean enable;
    @SerializedName("key_b")
    @Expose
    private String keyB;
    @SerializedName("value_b")
    @Expose
    private String valueB;
    @SerializedName("key_i")
    @Expose
    private String keyI;
    @SerializedName("value_i")
    @Expose
    private String valueI;
    /**
     * 
     * @return The enable
     */
    public Boolean getEnable() {
    return enable;
    }
 

    /**
     * 
     * @return The keyB
     */
    public String getKeyB() {
    return keyB;
    }
 

    /**
     * 
     * @return The valueB
     */
    public String getValueB() {
    return valueB;
    }
 

    /**
     * 
     * @return The keyI
     */
    public String getKeyI() {
    return keyI;
    }
 

    /**
     * 
     * @return The valueI
     */
    public String getValueI() {
    return valueI;
    }
 
}
