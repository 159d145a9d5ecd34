package com.lormenia.treasury.middleware.service.util;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.LinkedList;
import java.util.ListIterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class that emulates the behavior of a <?xml> element so that it may be
 * serialized into a file.
 *
 * @see     java.util.LinkedList
 */
public class XmlFileSerializer implements Cloneable
{
	private static final Log LOG = LogFactory.getLog(
	        XmlFileSerializer.class);
    /**
     * Indicates whether this object is at the top-level (e.g. <?xml?>) or not.
     * These objects receive an exceptional treatment in terms of the '?>'
     * composition of the <?xml ?> tag.
     */
    boolean             topLevel = false;

    /**
     * XML Tag (entry) name.
     */
    String              tag_name_str = null;

    /**
     * XML Tag (entry) value (only applies to the case when no other
     * element has been added to the linked list).
     */
    String              tag_value_str = null;

    /**
     * a LinkedList class instance which will hold all the XmlFileSerializer
     * elements that belong under this tag.
     */
    LinkedList          elements_list = null;

    /**
     * a LinkedList class instance which will hold all the Attribute
     * objects of this tag.
     */
    LinkedList          attribute_list = null;

   /**
     * XmlFileSerializer attributes class.
     */
    public class Attribute implements Cloneable
    {
        /**
         * Attribute name.
         */
         String att_name_str = null;

        /**
         * Attribute name value.
         */
        String att_value_str = null;

        /**
         * Attribute constructor. Initializes the object.
         */
        public Attribute(String name_str, String value_str)
        {
            // If either argument is null, both fields stay null and GetStrSize counts 0.
            // addXmlFileSerializerAttribute never passes a null argument.
            if((name_str != null) &&
               (value_str != null))
            {
                att_name_str = name_str;

                att_value_str = value_str;
            }
        }

        /**
         * Attribute finalizer.
         */
        public void finalize()
        {
            att_name_str = null;

            att_value_str = null;
        }

        /**
         * Attribute Clonner. Returns a copy of this Attribute object.
         *
         */
        public Object clone()
        {
            try
            {
                // No objects to initialize
                return super.clone();

            }
            catch (CloneNotSupportedException e)
            {
                // This should never happen since we are Cloneable
                throw new InternalError(e.toString());
            }

        }

        /**
         * Write to an Output Stream Writer the contents of this attribute.
         *
         * Arguments: the Output Stream to write to.
         */
        public void write(OutputStreamWriter osw) throws IOException
        {
            // A null writer writes nothing and raises no error.
            if(osw != null)
            {
                try
                {
                    osw.write(att_name_str + "='" +
                              att_value_str + "'");
                }
                catch(IOException e)
                {
                    System.err.println("(XmlFileSerializer.java, Attribute.write) '" +
                                       att_name_str + " :" + e.toString());
                    throw e;
                }
            }
        }

        /**
         * Returns the size (in the String serialized form) of this
         * attribute.
         *
         */
        public int GetStrSize()
        {
            int size = 0;

            if((att_name_str != null) &&
               (att_value_str != null))
            {
                // Adds 3 for '=' and the two quotes. Name "a" with value "b" gives 1 + 1 + 3 = 5,
                // the length of a='b'.
                size = att_name_str.length() +
                       att_value_str.length() + 3;
            }

            return size;
        }

        /**
         * Fills up a StringBuffer instance with a serialized String form of this
         * object.
         *
         * Arguments:
         *       buffer  - StringBuffer instance to store serialized string into.
         *       top_level- boolean flag. If it is true, this method is called by
         *                  a top-level XML element, therefore the value is
         *                  enclosed in double quotes instead of single quotes.
         */
        public void ToStringBuffer(StringBuffer buffer,
                                   boolean       top_level)
        {
            if(buffer != null)
            {
                if(!top_level)
                {
                    buffer.append(att_name_str + "='" +
                                  att_value_str + "'");
                }
                else
                {
                    buffer.append(att_name_str + "=" + "\"" +
                                  att_value_str + "\"");
                }
            }
        }

    }  // end of Attribute inner class

    /**
     * XmlFileSerializer constructor. Initializes object.
     *
     * Arguments: tag name of this XML element.
     */
    public XmlFileSerializer(String name_str)
    {
        if(name_str != null)
        {
            tag_name_str = name_str;
        }
    }

    /**
     * XmlFileSerializer Clonner. Does a deep clone of this XmlFileSerializer object
     */
    public Object clone()
    {
        XmlFileSerializer next_element, new_element = null;

        Attribute original_att_obj, new_att_obj = null;

        ListIterator element_itor = null;

        ListIterator att_itor = null;

        try
        {
            // super.clone copies the list references, so both lists are replaced below with new
            // ones. Without that, the copy and the original would share, and change, the same
            // children and attributes.
            XmlFileSerializer copy = (XmlFileSerializer) super.clone();

            if(attribute_list != null)
            {
                copy.attribute_list = new LinkedList<>();

                att_itor = attribute_list.listIterator(0);

                if(att_itor != null)
                {
                    while(att_itor.hasNext())
                    {
                        original_att_obj = (Attribute) att_itor.next();

                        if(original_att_obj != null)
                        {
                            // A shallow Attribute clone is enough because its only fields are
                            // Strings, which cannot change.
                            new_att_obj = (Attribute) original_att_obj.clone();

                            if(new_att_obj != null)
                            {
                                copy.attribute_list.add(new_att_obj);
                            }
                        }
                    }
                }
            }

            if(elements_list != null)
            {
                copy.elements_list = new LinkedList<>();

                element_itor = elements_list.listIterator(0);

                if(element_itor != null)
                {
                    while(element_itor.hasNext())
                    {
                        next_element = (XmlFileSerializer) element_itor.next();

                        if(next_element != null)
                        {
                            // Children are cloned recursively, including ones added by
                            // addElementRef, so a clone never shares a child even where the
                            // original does.
                            new_element = (XmlFileSerializer) next_element.clone();

                            if(new_element != null)
                            {
                                copy.elements_list.add(new_element);
                            }
                        }
                    }
                }
            }

            return copy;
        }
        catch (CloneNotSupportedException e)
        {
            // This should never happen since we are Cloneable
            throw new InternalError(e.toString());
        }

    }

    /**
     * Destructor. Crawls through all nodes and sets them to null.
     */
    public void finalize()
    {
        XmlFileSerializer next_element = null;

        Attribute att_obj = null;

        ListIterator element_itor = null;

        ListIterator att_itor = null;

        tag_name_str = null;

        tag_value_str = null;

        if(attribute_list != null)
        {
            att_itor = attribute_list.listIterator(0);

            if(att_itor != null)
            {
                while(att_itor.hasNext())
                {
                    att_obj = (Attribute) att_itor.next();

                    if(att_obj != null)
                    {
                        att_obj.finalize();

                        att_obj = null;
                    }
                }

            }

            attribute_list.clear();

            attribute_list = null;
        }

        if(elements_list != null)
        {
            element_itor = elements_list.listIterator(0);

            if(element_itor != null)
            {
                while(element_itor.hasNext())
                {
                    next_element = (XmlFileSerializer) element_itor.next();

                    // Children are not finalized from here, because ones added by
                    // addElementRef may still be held and used elsewhere.
                    next_element = null;
                }

                element_itor = null;

            }

            elements_list.clear();

        }

        elements_list = null;
    }

    /**
     * Adds a copy of a root content to this object, which must already be
     * a top-level element.
     *
     * Arguments: XmlFileSerializer object that we wish to add
     */
    public void addRootContent(XmlFileSerializer root_content)
    	throws IllegalStateException
    {
        XmlFileSerializer element_copy = null;

        // Only a top-level element takes root content, while the add methods below throw for a
        // top-level element. setTopLevel(true) therefore has to come after any addElement calls
        // and before this call.
        if(!topLevel)
        {
            throw new IllegalStateException(
                "(com.lormenia.ofxmlgen.integration.XmlFileSerializer, " +
                "addRootContent) This is not a top level " +
                "XmlFileSerializer element !");
        }

        if(root_content != null)
        {
            if(elements_list == null)
            {
                elements_list = new LinkedList<>();
            }

            if(elements_list != null)
            {
                // The root content is cloned, so later changes to the passed object do not reach
                // this element.
                element_copy = (XmlFileSerializer) root_content.clone();

                elements_list.add(element_copy);
            }
        }
    }

    /**
     * Adds a string content for this object. The value is only serialized
     * while no child elements have been added.
     *
     * Arguments: string that we wish to add
     */
    public void addElement(String value_str)
    	throws IllegalStateException
    {
        if(topLevel)
        {
            throw new IllegalStateException(
                "(com.lormenia.ofxmlgen.integration.XmlFileSerializer, " +
                "addElement (String) This is a top-level " +
                "element (<?xml ?> !");
        }

        // A null value leaves any earlier value in place; a non-null value replaces it.
        if(value_str != null)
        {
            tag_value_str = value_str;
        }
    }

    /**
     * Adds a copy of a XmlFileSerializer object at this level in the hierarchy
     *
     * Arguments: XmlFileSerializer object that we wish to add
     */
    public void addElement(XmlFileSerializer child)
    	throws IllegalStateException
    {
        XmlFileSerializer element_copy = null;

        if(topLevel)
        {
            throw new IllegalStateException(
                "(com.lormenia.ofxmlgen.integration.XmlFileSerializer, " +
                "addElement (XmlFileSerializer) This is a top-level " +
                "element (<?xml ?> !");
        }

        if(child != null)
        {
            if(elements_list == null)
            {
                elements_list = new LinkedList<>();
            }

            if(elements_list != null)
            {
                element_copy = (XmlFileSerializer) child.clone();

                elements_list.add(element_copy);
            }
        }
    }

    /**
     * Adds a reference into the linked list of serializable XmlFileSerializer
     * elements. The caller must make sure that we can keep a reference to this
     * object, as opposed to a copy (deep) which is what is being done in the
     * 'addElement' method of this class. A reference will be an optimization
     * in memory space, whereas a copy will cost more space, but it will allow
     * an object to remove or modify the reference for later use. Both are valid
     * approaches and are part of the design consideration of the user of this
     * class.
     *
     * Arguments: XmlFileSerializer object that we wish to add
     */
    public void addElementRef(XmlFileSerializer child)
    	throws IllegalStateException
    {
        if(topLevel)
        {
            throw new IllegalStateException(
                "(com.lormenia.ofxmlgen.integration.XmlFileSerializer, " +
                "addElementRef) This is a top-level " +
                "element (<?xml ?> !");
        }

        if(child != null)
        {
            if(elements_list == null)
            {
                elements_list = new LinkedList<>();
            }

            if(elements_list != null)
            {
                // Unlike addElement, the child itself is stored, so later changes to it show up in
                // this element's output.
                elements_list.add(child);
            }
        }
    }

    /**
     * Adds a child element with the given tag name and trimmed value.
     */
    public void AddXmlTagAndValue(String tag_name,
                                                   String tag_value)
    	throws NullPointerException, IllegalStateException
    {
        XmlFileSerializer element = null;

        // The null-name check comes before the top-level check, so a null name throws
        // NullPointerException even on a top-level element.
        if (tag_name == null)
        {
            throw new NullPointerException(
                "(com.lormenia.ofxmlgen.integration.XmlFileSerializer, "	+
                "AddXmlTagAndValue) Null tag name !");
        }

        if(topLevel)
        {
            throw new IllegalStateException(
                "(com.lormenia.ofxmlgem,integration.XmlFileSerializer, " +
                "AddXmlTagAndValue) This is a top-level " +
                "element (<?xml ?> !");
        }

        LOG.debug("Entrando a 'AddXmlTagAndValue' 2");

        element = new XmlFileSerializer(tag_name);

        if(tag_value != null)
        {
            // The value is trimmed before it is stored. A null value leaves the child with no
            // text, so it is written as an empty element.
            tag_value = tag_value.trim(); 
         }

        element.addElement(tag_value);

        // addElement stores a clone, so the local element is not kept by this object.
        this.addElement(element);

        LOG.debug("Saliendo de 'AddXmlTagAndValue' 2 ");

    }

    /**
     * Adds an attribute key-value pair to this XmlFileSerializer object. This
     * method will instantiate a key-value pair instance and will add it to the
     * linked list of Attribute objects.
     *
     * Arguments: attribute name and attribute value
     */
    public void addXmlFileSerializerAttribute(String  attribute_name_str,
                                              String  attribute_value_str)
    {
        Attribute att_obj = null;

        if((attribute_name_str != null) &&
           (attribute_value_str != null))
        {
            if(attribute_list == null)
            {
                attribute_list = new LinkedList<>();
            }

            if(attribute_list != null)
            {
                att_obj = new Attribute(attribute_name_str, attribute_value_str);

                if(att_obj!= null)
                {
                    // Attributes keep insertion order and names are not checked for duplicates, so
                    // a name added twice is written twice.
                    attribute_list.add(att_obj);
                }
            }
        }

    }

    /**
     * Write to an Output Stream Writer the contents of this XmlFileSerializer.
     *
     * Arguments: the Output Stream to write to.
     */
    public void write(OutputStreamWriter osw) throws IOException
    {
        ListIterator element_itor = null;

        ListIterator att_itor = null;

        XmlFileSerializer next_element = null;

        Attribute next_att = null;

        if(osw != null)
        {
            try
            {
                // write ignores topLevel. It always opens with '<', ends the opening tag with '>',
                // single-quotes attributes and writes a closing tag, so a top-level element comes
                // out as an ordinary tag here, unlike in ToStringBuffer.
                osw.write("<" + tag_name_str);

                if(attribute_list != null)
                {
                    att_itor = attribute_list.listIterator(0);

                    if(att_itor != null)
                    {
                        while(att_itor.hasNext())
                        {
                            next_att = (Attribute) att_itor.next();

                            if(next_att != null)
                            {
                                osw.write(" ");

                                next_att.write(osw);
                            }
                        }
                    }
                }

                osw.write(">");

                // Text is written only while there are no children. Once any child is added,
                // tag_value_str is still kept but never written.
                if(elements_list == null)
                {
                    if(tag_value_str != null)
                    {
                        // Values are written as given, with no escaping, so any markup characters
                        // must already be escaped by the caller; the same holds for attribute
                        // values and ToStringBuffer.
                        osw.write(tag_value_str);
                    }

                    osw.write("</" + tag_name_str + ">\n");
                }
                else
                {
                    osw.write("\n");

                    element_itor = elements_list.listIterator(0);

                    if(element_itor != null)
                    {
                        while (element_itor.hasNext())
                        {
                            next_element = (XmlFileSerializer) element_itor.next();

                            if(next_element != null)
                            {
                                next_element.write(osw);
                            }
                        }
                    }

                    osw.write("</" + tag_name_str + ">\n");
                }

            }
            catch(IOException e)
            {
                // Reported on stderr with the element's name, then passed on, so the caller
                // learns that the document is incomplete.
                System.err.println("(XmlFileSerializer.java, write) '" +
                                   tag_name_str + "' :" + e.toString());
                throw e;
            }

        }

    }

    /**
     * Returns the size (in the String serialized form) of this
     * XmlFileSerializer object and its children.
     *
     */
    public int GetStrSize()
    {
        ListIterator element_itor = null;

        ListIterator att_itor = null;

        XmlFileSerializer next_element = null;

        Attribute next_att = null;

        int size = 0;

        if(tag_name_str != null)
        {
            // One for '<' plus the name; a top-level element adds one more for its '?'.
            size += 1 + tag_name_str.length();
        }

        if(topLevel)
        {
            size += 1;
        }

        if(attribute_list != null)
        {
            att_itor = attribute_list.listIterator(0);

            if(att_itor != null)
            {
                while(att_itor.hasNext())
                {
                    next_att = (Attribute) att_itor.next();

                    if(next_att != null)
                    {
                        // One for the space written before each attribute.
                        size += 1 + next_att.GetStrSize();
                    }
                }

            }
        }

        // One for the '>' that ends the opening tag; a top-level element adds one for the '?'
        // before it.
        size +=1;

        if(topLevel)
        {
            size += 1;
        }

        if(elements_list == null)
        {
            if(tag_value_str != null)
            {
                size += tag_value_str.length();
            }

            // The value, if any, plus "</", the name and ">\n". Value "xy" on tag "a" adds 2 + 2 +
            // 1 + 2 = 7.
            size += 2 + tag_name_str.length() + 2;
        }
        else
        {
            // One for the newline written after the opening tag when children follow.
            size += 1;

            element_itor = elements_list.listIterator(0);

            if(element_itor != null)
            {
                while (element_itor.hasNext())
                {
                    next_element = (XmlFileSerializer) element_itor.next();

                    if(next_element != null)
                    {
                        size += next_element.GetStrSize();
                    }
                }
            }

            if(! topLevel )
            {
                // The closing tag "</name>\n" is counted only for non-top-level elements, matching
                // ToStringBuffer.
                size += 2 + tag_name_str.length() + 2;
            }

        }

        return size;
    }

    /**
     * Fills up a StringBuffer instance with a serialized String form of this
     * object and its children. A top-level element is written as '<?name ?>'
     * and gets no closing tag when it has children.
     *
     * Arguments:
     *       buffer  - StringBuffer instance to store serialized string into.
     */
    public void ToStringBuffer(StringBuffer buffer)
    {
        ListIterator element_itor = null;

        ListIterator att_itor = null;

        XmlFileSerializer next_element = null;

        Attribute next_att = null;

        // buffer is not checked, so a null buffer throws NullPointerException here, whereas
        // Attribute.ToStringBuffer ignores a null buffer.
        if(!topLevel)
        {
            buffer.append("<" + tag_name_str);
        }
        else
        {
            buffer.append("<?" + tag_name_str);
        }

        if(attribute_list != null)
        {
            att_itor = attribute_list.listIterator(0);

            if(att_itor != null)
            {
                while(att_itor.hasNext())
                {
                    next_att = (Attribute) att_itor.next();

                    if(next_att != null)
                    {
                        buffer.append(" ");

                        // Attributes of a top-level element are double-quoted, as in name="v"; all
                        // others are single-quoted, as in name='v'.
                        next_att.ToStringBuffer(buffer, topLevel);
                    }
                }
            }
        }

        if(! topLevel )
        {
            buffer.append(">");
        }
        else
        {
            buffer.append("?>");
        }

        // As in write, the value is left out once children exist. An element with neither value
        // nor children still gets an empty closing tag.
        if(elements_list == null)
        {
            if(tag_value_str != null)
            {
                buffer.append(tag_value_str);
            }

            buffer.append("</" + tag_name_str + ">\n");
        }
        else
        {
            buffer.append("\n");

            element_itor = elements_list.listIterator(0);

            if(element_itor != null)
            {
                while (element_itor.hasNext())
                {
                    next_element = (XmlFileSerializer) element_itor.next();

                    if(next_element != null)
                    {
                        next_element.ToStringBuffer(buffer);
                    }
                }
            }

            // A top-level element with children gets no closing tag, because '<?name ...?>' is a
            // processing instruction and is not closed.
            if(! topLevel )
            {
                buffer.append("</" + tag_name_str + ">\n");
            }

        }

    }

    public boolean isTopLevel()
    {
        return topLevel;
    }

    public void setTopLevel(boolean topLevel)
    {
        this.topLevel = topLevel;
    }
    
    
}  // End of XmlFileSerializer class
