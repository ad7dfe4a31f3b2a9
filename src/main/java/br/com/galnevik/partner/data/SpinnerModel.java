package br.com.galnevik.partner.data;

/**
 * One service entry of the service spinner. The spinner's ArrayAdapter shows toString(), so the
 * title is what the user sees and searches; id is the service id, 0 for the hint entry.
 */
public class SpinnerModel {

    public int id;
    public String title;

    public SpinnerModel(int id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
