/*
 * Plain holder for one scenic spot: an id, name and text fields, paths for panorama, monitor and
 * audio content, several image strings, a wcScenceId, an address, tags and a list of image
 * strings. It has no logic and only the default constructor, so every field is null until its
 * setter runs.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

public class ScenicChild {

    /**
     * id and wcScenceId are Strings, so matching them against numeric ids needs a string
     * comparison, e.g. "12".equals(id).
     */
    private String id;
    private String name;
    private String describe;
    /**
     * panoramaPath and panoramaPathApp are two separate fields; nothing picks one when the other
     * is missing.
     */
    private String panoramaPath;
    private String introduce;
    private String monitorPath;
    /**
     * image and the four image variants below it are independent strings; none falls back to image
     * when it is null.
     */
    private String image;
    private String imageOneToOne;
    private String imageTwoToOne;
    private String imageTwoToThree;
    private String imageFourToThree;
    private String wcScenceId;
    private String addres;
    /**
     * tags is one String, not a list; any splitting into separate tags is left to the caller.
     */
    private String tags;
    private String audioPath;
    private String panoramaPathApp;

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getPanoramaPathApp() {
        return panoramaPathApp;
    }

    public void setPanoramaPathApp(String panoramaPathApp) {
        this.panoramaPathApp = panoramaPathApp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPanoramaPath() {
        return panoramaPath;
    }

    public void setPanoramaPath(String panoramaPath) {
        this.panoramaPath = panoramaPath;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getMonitorPath() {
        return monitorPath;
    }

    public void setMonitorPath(String monitorPath) {
        this.monitorPath = monitorPath;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageOneToOne() {
        return imageOneToOne;
    }

    public void setImageOneToOne(String imageOneToOne) {
        this.imageOneToOne = imageOneToOne;
    }

    public String getImageTwoToOne() {
        return imageTwoToOne;
    }

    public void setImageTwoToOne(String imageTwoToOne) {
        this.imageTwoToOne = imageTwoToOne;
    }

    public String getImageTwoToThree() {
        return imageTwoToThree;
    }

    public void setImageTwoToThree(String imageTwoToThree) {
        this.imageTwoToThree = imageTwoToThree;
    }

    public String getImageFourToThree() {
        return imageFourToThree;
    }

    public void setImageFourToThree(String imageFourToThree) {
        this.imageFourToThree = imageFourToThree;
    }

    public String getWcScenceId() {
        return wcScenceId;
    }

    public void setWcScenceId(String wcScenceId) {
        this.wcScenceId = wcScenceId;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getAddres() {
        return addres;
    }

    public void setAddres(String addres) {
        this.addres = addres;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    /**
     * img is declared last but behaves like the other fields; getImg hands back the stored list
     * itself, so a caller's changes to it change this object.
     */
    private List<String> img;
}
