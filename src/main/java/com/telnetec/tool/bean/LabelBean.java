package com.telnetec.tool.bean;

/**
 * A customer tag. System tags carry levels 4..1 and custom tags 0. Sorting puts higher levels
 * first; equal levels keep their order. Two beans are equal when their labels are.
 */
public class LabelBean implements Comparable<LabelBean> {

    private final String label;
    private final boolean system;
    private final int level;

    public LabelBean(String label, boolean system, int level) {
        this.label = label;
        this.system = system;
        this.level = level;
    }

    public String getLabel() {
        return label;
    }

    public boolean getSystem() {
        return system;
    }

    @Override
    public int compareTo(LabelBean other) {
        return Integer.compare(other.level, level);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabelBean)) {
            return false;
        }
        String otherLabel = ((LabelBean) o).label;
        return label == null ? otherLabel == null : label.equals(otherLabel);
    }

    @Override
    public int hashCode() {
        return label == null ? 0 : label.hashCode();
    }
}
